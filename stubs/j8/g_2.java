/*
 * Stand-in for a library executor-like type (s = post a runnable) (library code). Only the
 * unreachable library case 6 of app.callbacks.DispatchRunnable uses it.
 */
package j8;

public class g_2 {
   public void s(Runnable runnable) {
   }
}
