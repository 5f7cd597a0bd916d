/*
 * Stand-in for a Firebase Remote Config personalization holder (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package zc;

public class g_2 {
    public a2.p_2 a;
}
