/*
 * Stand-in for Firebase's AnalyticsConnector (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package nb;

public interface b_2 {
}
