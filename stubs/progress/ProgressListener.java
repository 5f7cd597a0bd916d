/*
 * Stand-in for the Fetch2 download library's internal per-download listener bridge (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package progress;

import dispatchers.ListenerFactory;
import downloads.SliceSnapshot;
import requests.DownloadRequest;

public class ProgressListener {
   public final Object coordinator;
   public final ListenerFactory factory;

   public ProgressListener(Object coordinator, ListenerFactory factory) {
      this.coordinator = coordinator;
      this.factory = factory;
   }

   public void onProgress(DownloadRequest request, SliceSnapshot slice, Object extra) {
   }
}
