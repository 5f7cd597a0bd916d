/*
 * Stand-in for Media3's DefaultAnalyticsCollector (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package f2;

public class f_2 {
    public b2.o_2 d;
    public x1.v_2 f;
    public u1.w0_2 g;

    public void B(int windowIndex, q2.d0_2 mediaPeriodId, Exception error) {
    }

    public Object K() {
        return null;
    }

    public void P(Object eventTime, int eventFlag, b_2 event) {
    }

    // Used by app.belverix.TaskRunnable library case 17: generateEventTime(mediaPeriodId).
    public Object L(q2.d0_2 mediaPeriodId) {
        return null;
    }
}
