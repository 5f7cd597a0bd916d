/*
 * Stand-in for a library type (library code). Only the unreachable library case 15 of
 * app.callbacks.DispatchRunnable uses it.
 */
package m5;

public class b0_2 {
   public void d() {
   }
}
