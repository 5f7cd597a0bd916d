/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's GroupInfoProvider;
 * the update download uses no groups.
 */
package app.more;

import app.provider.DownloadProvider;

public final class MoreBinding {
   public final DownloadProvider provider;

   public MoreBinding(DownloadProvider provider) {
      this.provider = provider;
   }
}
