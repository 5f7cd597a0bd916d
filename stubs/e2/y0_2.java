/*
 * Stand-in for a Media3 analytics holder (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package e2;

public class y0_2 {
    public f2.f_2 c;
}
