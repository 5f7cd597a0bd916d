/*
 * Stand-in for a Media3 session event slot (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

public class EventSlot {
    public EventSlot(int value) {
    }
}
