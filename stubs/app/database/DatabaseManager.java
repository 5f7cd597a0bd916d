/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchDatabaseManagerWrapper.
 */
package app.database;

import transfer.DownloadTask;

public final class DatabaseManager {
   public final DownloadDatabase database;

   public DatabaseManager(DownloadDatabase database) {
      this.database = database;
   }

   public synchronized void save(DownloadTask task) {
      database.downloads.put(task.id, task);
   }
}
