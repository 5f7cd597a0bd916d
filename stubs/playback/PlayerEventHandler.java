/*
 * Stand-in for a Media3 session player task (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

public interface PlayerEventHandler {
    void handle(PlayerHandle player, EventFlags flags);
}
