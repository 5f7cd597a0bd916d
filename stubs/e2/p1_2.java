/*
 * Stand-in for Media3's PlaylistTimeline (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

import androidx.media3.common.Timeline;

public abstract class p1_2 extends Timeline {
   public Timeline[] k = new Timeline[0];
}
