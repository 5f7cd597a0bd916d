/*
 * Stand-in for Media3's HLS playlist request (TaskRunner library case 1).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package streaming;

import android.net.Uri;

public class RequestInfo {
   public Uri uri;
}
