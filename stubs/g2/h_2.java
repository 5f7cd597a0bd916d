/*
 * Stand-in for a Media3 audio sink listener (TaskRunnable library case 17).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package g2;

public interface h_2 {
}
