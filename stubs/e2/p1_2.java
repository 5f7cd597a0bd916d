/*
 * Stand-in for Media3's PlaylistTimeline (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

import u1.TimelineState;

public class p1_2 extends TimelineState {
   public TimelineState[] k = new TimelineState[0];
}
