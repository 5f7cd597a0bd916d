/*
 * Stand-in for Media3's PlaybackInfo (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

import androidx.media3.common.Timeline;

public class k1_2 {
   public Timeline a;
   public androidx.media3.exoplayer.source.MediaSource.MediaPeriodId b;
   public long d;
   public long s;
}
