/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchDatabaseManagerImpl:
 * the transfers known to the namespace, kept in memory.
 */
package app.database;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import app.fetchconfig.LiveSettings;
import app.logging.TaggedLogger;
import app.migration.SchemaMigration;
import app.update.TempFileStorage;
import transfer.DownloadTask;

public final class DownloadDatabase {
   public final Context context;
   public final TaggedLogger logger;
   public final TempFileStorage storage;
   public final Map<Integer, DownloadTask> downloads = new LinkedHashMap<>();

   public DownloadDatabase(Context context, TaggedLogger logger, SchemaMigration[] migrations, LiveSettings settings, TempFileStorage storage) {
      this.context = context;
      this.logger = logger;
      this.storage = storage;
   }
}
