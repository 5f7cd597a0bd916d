/*
 * Stand-in for datatransport's Factory interface (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package inject;

public interface InstanceFactory {
    Object get();
}
