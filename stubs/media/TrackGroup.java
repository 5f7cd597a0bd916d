/*
 * Stand-in for Media3's TrackGroup (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package media;

public class TrackGroup {
}
