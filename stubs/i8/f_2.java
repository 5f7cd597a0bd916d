/*
 * Stand-in for a merged library runnable (library code). Only the unreachable library case 6 of
 * app.callbacks.DispatchRunnable uses it.
 */
package i8;

public class f_2 implements Runnable {
   public f_2(int kind, Object target) {
   }

   @Override
   public void run() {
   }
}
