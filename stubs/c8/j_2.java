/*
 * Stand-in for datatransport's TransportContext (TaskRunnable library case 10).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package c8;

public class j_2 {
   public j_2 b(z7.d_2 priority) {
      return this;
   }
}
