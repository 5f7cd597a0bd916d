/*
 * Stand-in for Media3's ExoPlayerImpl.MediaSourceHolderSnapshot (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

import androidx.media3.common.Timeline;

public class h0_2 {
   public Timeline c;
}
