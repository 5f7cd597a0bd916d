/*
 * Stand-in for a Media3 audio track config (TaskRunnable library case 18).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package g2;

public class i {
}
