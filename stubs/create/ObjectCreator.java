/*
 * Stand-in for a library object factory interface (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package create;

public interface ObjectCreator {
    Object create();
}
