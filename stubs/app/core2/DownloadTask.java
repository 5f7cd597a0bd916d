/*
 * Stand-in for the Fetch2 download library's internal ParallelFileDownloaderImpl (one download split into slices) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.core2;

import downloads.ProgressCallback;
import downloads.Response;
import progress.ProgressListener;
import requests.DownloadBlock;
import requests.DownloadRequest;

public class DownloadTask {
   public DownloadRequest request;
   public String directory;
   public Client client;
   public Object options;
   public volatile boolean cancelled;
   public volatile boolean stopped;
   public boolean unlimited;
   public final Object lock = new Object();
   public ProgressCallback callback;
   public long bytesDone;
   public ProgressListener listener;
   public Object extra;
   public downloads.FetchLogger logger;
   public volatile Throwable error;

   public DownloadRequest info() {
      return request;
   }

   public void finish() {
   }

   /** Fetch2's Downloader (HTTP client) as the slice code calls it. */
   public interface Client {
      Response open(DownloadBlock block, Object options) throws Exception;

      void prepare(DownloadBlock block);

      void close(Response response) throws Exception;
   }
}
