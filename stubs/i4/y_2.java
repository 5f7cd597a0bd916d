/*
 * Stand-in for Media3 session's player listener (TaskRunnable library case 25).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package i4;

public class y_2 {
   public y_2(i4.a0_2 owner, i4.j1_2 wrapper) {
   }
}
