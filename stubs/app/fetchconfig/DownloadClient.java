/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's HttpUrlConnectionDownloader:
 * it runs one transfer over HTTP into a file and reports size, progress, completion and errors.
 */
package app.fetchconfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import download.DownloadListener;
import download.FailureCause;
import transfer.DownloadTask;

public final class DownloadClient {

   /** Blocks until the transfer ends; the temp file is renamed to the target only when complete. */
   public void download(DownloadTask task, File temp, DownloadListener listener) {
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) new URL(task.url).openConnection();
         connection.setInstanceFollowRedirects(true);
         connection.setConnectTimeout(20000);
         connection.setReadTimeout(20000);
         int code = connection.getResponseCode();
         if (code < 200 || code > 299) {
            listener.onError(task, FailureCause.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code));
            return;
         }
         task.totalBytes = connection.getContentLengthLong();
         task.downloadedBytes = 0;
         listener.onStart(task, true);
         listener.onSize(task, Collections.emptyList(), 1);
         File parent = temp.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }
         long last = 0;
         try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
               out.write(buffer, 0, n);
               task.downloadedBytes += n;
               if (task.downloadedBytes - last >= 65536) {
                  listener.onProgress(task, last, task.downloadedBytes);
                  last = task.downloadedBytes;
               }
            }
         }
         if (task.totalBytes < 1) {
            task.totalBytes = task.downloadedBytes;
         }
         listener.onProgress(task, last, task.downloadedBytes);
         File target = new File(task.file);
         File targetDir = target.getParentFile();
         if (targetDir != null) {
            targetDir.mkdirs();
         }
         target.delete();
         if (!temp.renameTo(target)) {
            throw new IOException("Cannot move " + temp + " to " + target);
         }
         listener.onFinish(task);
      } catch (IOException e) {
         temp.delete();
         listener.onError(task, FailureCause.CONNECTION_FAILED, e);
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
      }
   }
}
