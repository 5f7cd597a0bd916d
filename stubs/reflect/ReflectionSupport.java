/*
 * Stand-in for Gson's ReflectionHelper state (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package reflect;

public class ReflectionSupport {
    public static com.bumptech.glide.c_2 accessor;
}
