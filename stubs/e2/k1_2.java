/*
 * Stand-in for Media3's PlaybackInfo (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

import u1.TimelineState;

public class k1_2 {
   public TimelineState a;
   public androidx.media3.exoplayer.source.MediaSource.MediaPeriodId b;
   public long d;
   public long s;
}
