/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchImpl (despite the
 * name, no view model): the Fetch instance; work goes through its queue under its lock.
 */
package app.download;

import android.os.Handler;

import app.database.DatabaseManager;
import app.fetchconfig.DownloaderConfig;
import app.handler.WorkHandler;
import app.listener.ListenerHub;
import app.logging.TaggedLogger;
import app.modules.DownloadMonitor;

public final class UpdateViewModel {
   public final Object lock = new Object();
   public final DownloaderConfig config;
   public final WorkHandler queue;
   public final Handler handler;
   public final DownloadMonitor monitor;
   public final TaggedLogger logger;
   public final ListenerHub listenerHub;
   public final DatabaseManager databaseManager;

   public UpdateViewModel(DownloaderConfig config, WorkHandler queue, Handler handler, DownloadMonitor monitor, TaggedLogger logger,
                          ListenerHub listenerHub, DatabaseManager databaseManager) {
      this.config = config;
      this.queue = queue;
      this.handler = handler;
      this.monitor = monitor;
      this.logger = logger;
      this.listenerHub = listenerHub;
      this.databaseManager = databaseManager;
   }

   public void enqueue(final String url, final String file) {
      synchronized (lock) {
         queue.enqueue(() -> monitor.enqueue(url, file));
      }
   }
}
