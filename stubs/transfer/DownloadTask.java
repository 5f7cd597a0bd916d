/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's Download: one transfer
 * with its url, target file and byte counts.
 */
package transfer;

public final class DownloadTask {
   public final int id;
   public final String url;
   public final String file;
   public volatile long downloadedBytes;
   /** -1 until the server reports a length. */
   public volatile long totalBytes = -1;

   public DownloadTask(String url, String file) {
      this.id = (url + file).hashCode();
      this.url = url;
      this.file = file;
   }
}
