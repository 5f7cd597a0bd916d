/*
 * Stand-in for the Fetch2 download library's internal DownloadInfo (a queued download) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package requests;

import java.util.Map;

public class DownloadRequest {
   public String namespace;
   public int id;
   public String url;
   public String file;
   public int groupId;
   public Map extras;
   public options.NetworkType networkType;
   public options.Policy priority;
   public options.Logging logging;
   public String tag;
   public boolean enqueueFlag;
   public downloads.HeadersHolder headers;
   public int maxAttempts;
}
