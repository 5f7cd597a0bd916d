/*
 * Stand-in for Media3's AsynchronousMediaCodecCallback (library code): a lock and flush, b set
 * internal exception, l pending flush count, m shut down. Only the unreachable library case 20 of
 * app.callbacks.DispatchRunnable uses it.
 */
package n2;

public class g_2 {
   public final Object a = new Object();
   public long l;
   public boolean m;

   public void a() {
   }

   public void b(IllegalStateException exception) {
   }
}
