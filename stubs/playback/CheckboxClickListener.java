/*
 * Stand-in for a Media3 session player wrapper (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

import selection.StateRequest;

public class CheckboxClickListener {
    public PlayerHandle player;

    public Object resolve(EventFlags flags, StateRequest request) {
        return null;
    }

    public boolean isReleased() {
        return false;
    }
}
