/*
 * Stand-in for Media3's Util constants (library code). Only unreachable library cases of
 * app.slider.DispatchTask, app.belverix.TaskRunnable use it, so it has just the members they name.
 */
package x1;

public class y_2 {
    public static int a_4;
}
