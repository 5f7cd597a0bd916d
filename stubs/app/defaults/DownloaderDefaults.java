/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's Defaults.
 */
package app.defaults;

import app.fetchconfig.DownloadClient;
import app.fetchconfig.DownloadOptions;
import app.fetchconfig.NetworkMode;
import app.fetchconfig.PrioritySort;
import app.logging.TaggedLogger;

public final class DownloaderDefaults {
   public static final DownloadClient DEFAULT_CLIENT = new DownloadClient();
   public static final NetworkMode DEFAULT_NETWORK_MODE = NetworkMode.ALL;
   public static final TaggedLogger DEFAULT_LOGGER = new TaggedLogger("fetch2");
   public static final PrioritySort DEFAULT_PRIORITY_SORT = PrioritySort.ASC;
   public static final DownloadOptions DEFAULT_OPTIONS = new DownloadOptions();

   private DownloaderDefaults() {
   }
}
