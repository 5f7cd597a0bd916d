/*
 * Stand-in for a library Consumer (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package util;

public interface ValueConsumer {
    void accept(Object value);
}
