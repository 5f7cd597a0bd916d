/*
 * Stand-in for a merged library runnable (here ActivityRecreator's two posts around a relaunch,
 * kinds 4 and 5) (library code). Only the unreachable library case 5 of
 * app.callbacks.DispatchRunnable uses it.
 */
package hb;

public class n0_2 implements Runnable {
   public n0_2(int kind, Object first, Object second) {
   }

   @Override
   public void run() {
   }
}
