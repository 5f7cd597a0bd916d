/*
 * Stand-in for the private state of Media3's ExoPlayerImpl that R8 left as I, J, K, i0, j0, k0, p, q and j1 (e2.i0_2 stands for two more of its fields) (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

import java.util.ArrayList;
import java.util.List;


public class PlayerImplState {
   public int I;
   public int J;
   public boolean K;
   public k1_2 i0;
   public int j0;
   public long k0;
   public androidx.media3.common.Timeline.Period p;
   public final List q = new ArrayList();

   public void j1(k1_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long positionUs, int seekIndex, boolean repeat) {
   }
}
