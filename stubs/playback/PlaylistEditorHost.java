/*
 * Stand-in for a Media3 session dispatch interface (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

public interface PlaylistEditorHost {
    Object dispatch(CheckboxClickListener listener, EventFlags flags, int index);
}
