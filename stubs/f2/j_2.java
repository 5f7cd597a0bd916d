/*
 * Stand-in for Media3's MediaMetricsListener (d = the platform PlaybackSession) (TaskRunnable library case 12-16).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package f2;

import android.media.metrics.PlaybackSession;

public class j_2 {
   public PlaybackSession d;
}
