/*
 * Stand-in for the Fetch2 download library's internal Request (built again from a DownloadInfo) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package requests;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
   public final String url;
   public final String file;
   public int groupId;
   public final Map extras = new HashMap();
   public options.NetworkType networkType;
   public options.Policy priority;
   public options.Logging logging;
   public String tag;
   public boolean enqueueFlag;
   public downloads.HeadersHolder headers;
   public int maxAttempts;

   public RequestBuilder(String url, String file) {
      this.url = url;
      this.file = file;
   }
}
