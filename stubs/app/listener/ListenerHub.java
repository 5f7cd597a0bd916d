/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's ListenerCoordinator:
 * it hands every event of a transfer to each registered listener.
 */
package app.listener;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.more.MoreBinding;
import app.provider.DownloadProvider;
import download.DownloadListener;
import download.FailureCause;
import retry.RetryReason;
import transfer.DownloadTask;

public final class ListenerHub implements DownloadListener {
   public final MoreBinding groupInfo;
   public final DownloadProvider provider;
   public final Handler handler;
   private final CopyOnWriteArraySet<DownloadListener> listeners = new CopyOnWriteArraySet<>();

   public ListenerHub(MoreBinding groupInfo, DownloadProvider provider, Handler handler) {
      this.groupInfo = groupInfo;
      this.provider = provider;
      this.handler = handler;
   }

   public void addListener(DownloadListener listener) {
      listeners.add(listener);
   }

   /**
    * Each event goes to the listeners directly on the calling thread (the work thread) and the
    * stored handler is never used, unlike Fetch2's ListenerCoordinator, which posts listener calls
    * through its UI handler.
    */
   @Override
   public void onCancel(DownloadTask download) {
      for (DownloadListener l : listeners) l.onCancel(download);
   }

   @Override
   public void onError(DownloadTask download, FailureCause cause, Throwable error) {
      for (DownloadListener l : listeners) l.onError(download, cause, error);
   }

   @Override
   public void onFinish(DownloadTask download) {
      for (DownloadListener l : listeners) l.onFinish(download);
   }

   @Override
   public void onPause(DownloadTask download) {
      for (DownloadListener l : listeners) l.onPause(download);
   }

   @Override
   public void onProgress(DownloadTask download, long previousOffset, long newOffset) {
      for (DownloadListener l : listeners) l.onProgress(download, previousOffset, newOffset);
   }

   @Override
   public void onRetry(DownloadTask download, RetryReason reason, int attempt) {
      for (DownloadListener l : listeners) l.onRetry(download, reason, attempt);
   }

   @Override
   public void onSize(DownloadTask download, List list, int chunksCount) {
      for (DownloadListener l : listeners) l.onSize(download, list, chunksCount);
   }

   @Override
   public void onStart(DownloadTask download, boolean accepted) {
      for (DownloadListener l : listeners) l.onStart(download, accepted);
   }
}
