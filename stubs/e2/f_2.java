/*
 * Stand-in for a Media3 lock object (TaskRunnable library case 17).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

public class f_2 {
}
