/*
 * Stand-in for a Media3 error notifier (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package e2;

public class g1_2 {
    public g1_2 b;
    public Object i;
}
