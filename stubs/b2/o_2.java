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

    public static q2.d0_2 k(u1.w0_2 player, com.google.common.collect.ImmutableList queue, q2.d0_2 playingPeriod, u1.c1_2 period) {
        return null;
    }

    public void C(Object timeline) {
    }
}
