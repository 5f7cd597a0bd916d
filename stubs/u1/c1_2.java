/*
 * Stand-in for Media3's Timeline.Period (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package u1;

public class c1_2 {

    // Used by app.belverix.TaskRunnable library case 11: positionInWindowUs.
    public long e;
}
