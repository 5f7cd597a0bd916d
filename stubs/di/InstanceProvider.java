/*
 * Stand-in for datatransport's javax.inject.Provider (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package di;

public interface InstanceProvider {
    Object get();
}
