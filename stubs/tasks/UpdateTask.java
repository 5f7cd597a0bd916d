/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is the task FetchImpl posts to its
 * queue; kind 1 registers a listener with the FetchHandler.
 */
package tasks;

import app.download.UpdateViewModel;
import download.DownloadListener;

public final class UpdateTask implements Runnable {
   public final int kind;
   public final UpdateViewModel model;
   public final DownloadListener listener;

   public UpdateTask(int kind, UpdateViewModel model, DownloadListener listener) {
      this.kind = kind;
      this.model = model;
      this.listener = listener;
   }

   @Override
   public void run() {
      model.monitor.addListener(listener);
   }
}
