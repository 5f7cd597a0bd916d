/*
 * Stand-in for a Media3 audio sink event dispatcher (TaskRunnable library case 18).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package g2;

public class l_2 {
   public void m(g2.i config) {
   }
}
