/*
 * Stand-in for datatransport's upload sender (h = holder) (TaskRunnable library case 10).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package dc;

public class c_2 {
   public me.c_2 h;
}
