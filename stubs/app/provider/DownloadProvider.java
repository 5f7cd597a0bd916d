/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's DownloadProvider.
 */
package app.provider;

import app.database.DatabaseManager;

public final class DownloadProvider {
   public final DatabaseManager databaseManager;

   public DownloadProvider(DatabaseManager databaseManager) {
      this.databaseManager = databaseManager;
   }
}
