/*
 * Runnable picked by kind. Kind 10: one second of UrlFragment's countdown has passed; the next
 * tick is scheduled through DispatchRunnable kind 16 while seconds remain.
 */
package app.task;

import app.callbacks.DispatchRunnable;
import app.ui.UrlFragment;

public final class PendingAction implements Runnable {
   public final int kind;
   public final Object target;

   public PendingAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      UrlFragment fragment = (UrlFragment) target;
      if (fragment.getView() == null) {
         return;
      }
      fragment.countdown--;
      fragment.pendingCount = fragment.countdown;
      fragment.showCountdown();
      if (fragment.countdown > 0) {
         fragment.handler.postDelayed(new DispatchRunnable(16, fragment), 1000L);
      }
   }
}
