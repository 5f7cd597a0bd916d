/*
 * Stand-in for kotlin.Unit (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package common;

public class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();
}
