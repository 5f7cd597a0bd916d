/*
 * Stand-in for a library marker interface (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.dispatch;

public interface PlaylistEditorHost {
}
