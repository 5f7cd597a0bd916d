/*
 * Stand-in for the Fetch2 download library's internal FileDownloader (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.core2;

import progress.ProgressListener;

public interface Downloader extends Runnable {
   void setListener(ProgressListener listener);
}
