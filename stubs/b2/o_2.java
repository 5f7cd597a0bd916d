/*
 * Stand-in for Media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package b2;

public class o_2 {
    public Object b;
    public Object c;
    public Object e;
    public Object f;
    public Object g_3;

    public static androidx.media3.exoplayer.source.MediaSource.MediaPeriodId k(androidx.media3.common.Player player, com.google.common.collect.ImmutableList queue, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId playingPeriod, androidx.media3.common.Timeline.Period period) {
        return null;
    }

    public void C(Object timeline) {
    }
}
