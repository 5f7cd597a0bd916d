/*
 * Stand-in for a library time throttle (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package timing;

public class Throttle {
    public Throttle(long intervalMs) {
    }
}
