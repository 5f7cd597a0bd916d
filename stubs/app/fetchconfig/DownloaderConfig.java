/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchConfiguration.
 */
package app.fetchconfig;

import android.content.Context;

import app.logging.TaggedLogger;
import app.update.TempFileStorage;

public final class DownloaderConfig {
   public final Context appContext;
   public final DownloadClient client;
   public final NetworkMode networkMode;
   public final TaggedLogger logger;
   public final PrioritySort prioritySort;
   public final TempFileStorage fileStorage;
   public final DownloadOptions options;

   public DownloaderConfig(Context appContext, DownloadClient client, NetworkMode networkMode, TaggedLogger logger,
                           PrioritySort prioritySort, TempFileStorage fileStorage, DownloadOptions options) {
      this.appContext = appContext;
      this.client = client;
      this.networkMode = networkMode;
      this.logger = logger;
      this.prioritySort = prioritySort;
      this.fileStorage = fileStorage;
      this.options = options;
   }
}
