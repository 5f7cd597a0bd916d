/*
 * Stand-in for a Media3 listener holder (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package decoder;

public class UpdateClickListener {
    public Owner owner;

    public static class Owner {
        public Object value;
    }
}
