/*
 * Stand-in for the Fetch2 download library's internal handler holder that logs when a download ends (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package progress;

import android.os.Handler;

public class Releaser {
   public Handler handler;
}
