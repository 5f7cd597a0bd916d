/*
 * Stand-in for Media3's Timeline as ExoPlayerImpl's internal update code reads it (p = isEmpty, g = getPeriodByUid) (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package u1;

public class TimelineState {
   public boolean p() {
      return true;
   }

   public androidx.media3.common.Timeline.Period g(Object periodUid, androidx.media3.common.Timeline.Period period) {
      return period;
   }
}
