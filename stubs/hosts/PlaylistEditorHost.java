/*
 * Stand-in for a Media3 listener host (TaskRunner library cases 26, 27; not the app's playlist editor).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package hosts;

public interface PlaylistEditorHost {
}
