/*
 * Stand-in for a Fetch2 listener (d = a download waits for its network) (library code). Only the
 * unreachable library case 21 of app.callbacks.DispatchRunnable uses it.
 */
package qe;

public class k_2 {
   public void d(me.e_2 download) {
   }
}
