/*
 * Stand-in for the Fetch2 download library's internal Downloader.Response (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

import java.io.InputStream;

public class Response {
   public boolean success;
   public InputStream stream;
}
