/*
 * Stand-in for a Media3 session event poster (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

public class EventDispatch {
    public static void post(EventFlags flags, int index, EventSlot slot) {
    }
}
