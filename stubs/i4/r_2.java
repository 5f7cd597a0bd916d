/*
 * Stand-in for Media3 session's ControllerInfo (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class r_2 {
    public j4.g0_2 a;
}
