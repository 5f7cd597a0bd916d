/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchHandler: it keeps
 * the listeners and runs each queued transfer on the work thread.
 */
package app.modules;

import java.io.File;

import app.database.DatabaseManager;
import app.fetchconfig.DownloaderConfig;
import app.listener.ListenerHub;
import download.DownloadListener;
import transfer.DownloadTask;

public final class DownloadMonitor {
   public final DownloaderConfig config;
   public final DatabaseManager databaseManager;
   public final ListenerHub listenerHub;

   public DownloadMonitor(DownloaderConfig config, DatabaseManager databaseManager, ListenerHub listenerHub) {
      this.config = config;
      this.databaseManager = databaseManager;
      this.listenerHub = listenerHub;
   }

   public void addListener(DownloadListener listener) {
      listenerHub.addListener(listener);
   }

   /** Runs on the work thread and blocks until the transfer ends. */
   public void enqueue(String url, String file) {
      DownloadTask task = new DownloadTask(url, file);
      databaseManager.save(task);
      File temp = config.fileStorage.tempFile(task);
      config.logger.d("Downloading " + url + " to " + file);
      config.client.download(task, temp, listenerHub);
   }
}
