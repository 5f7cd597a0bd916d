/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's HandlerWrapper: one
 * background thread on which the download work runs in order.
 */
package app.handler;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkHandler {
   private final Handler handler;
   private int usageCounter;

   public WorkHandler() {
      HandlerThread thread = new HandlerThread("LibGlobalFetchLib");
      thread.start();
      handler = new Handler(thread.getLooper());
   }

   public synchronized void retain() {
      usageCounter++;
   }

   public void enqueue(Runnable task) {
      handler.post(task);
   }
}
