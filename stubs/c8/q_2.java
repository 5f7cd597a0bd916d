/*
 * Stand-in for datatransport's TransportRuntime (TaskRunnable library case 10).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package c8;

public class q_2 {
   public final Uploader d = new Uploader();

   public static q_2 a() {
      return new q_2();
   }

   public static class Uploader {
      public void e(j_2 context, int attempt) {
      }
   }
}
