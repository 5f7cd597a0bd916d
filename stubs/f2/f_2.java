/*
 * Stand-in for Media3's DefaultAnalyticsCollector (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package f2;

public class f_2 {
    public b2.o_2 d;
    public x1.v_2 f;
    public androidx.media3.common.Player g;

    public Object K() {
        return null;
    }

    public void P(Object eventTime, int eventFlag, b_2 event) {
    }

    // Used by app.belverix.TaskRunnable library case 17: generateEventTime(mediaPeriodId).
    public Object L(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
        return null;
    }
}
