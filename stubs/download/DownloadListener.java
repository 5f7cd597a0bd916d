/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchListener.
 */
package download;

import java.util.List;

import retry.RetryReason;
import transfer.DownloadTask;

public interface DownloadListener {
   void onCancel(DownloadTask download);

   void onError(DownloadTask download, FailureCause cause, Throwable error);

   void onFinish(DownloadTask download);

   void onPause(DownloadTask download);

   void onProgress(DownloadTask download, long previousOffset, long newOffset);

   void onRetry(DownloadTask download, RetryReason reason, int attempt);

   void onSize(DownloadTask download, List list, int chunksCount);

   void onStart(DownloadTask download, boolean accepted);
}
