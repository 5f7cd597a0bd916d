/*
 * Stand-in for AppCompat's SerialExecutor (TaskRunnable library case 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package h;

public class o_2 {
   public void b() {
   }
}
