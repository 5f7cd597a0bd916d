/*
 * Stand-in for a library supplier interface (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package supply;

public interface ValueSupplier {
    Object get();
}
