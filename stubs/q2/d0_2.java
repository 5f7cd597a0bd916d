/*
 * Stand-in for Media3's MediaSource.MediaPeriodId (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package q2;

public class d0_2 {

    // Members used by app.belverix.TaskRunnable library case 11: a = periodUid, b() = isAd.
    public Object a;

    public boolean b() {
        return false;
    }
}
