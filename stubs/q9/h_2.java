/*
 * Stand-in for Play services' TaskCompletionSource (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package q9;

public class h_2 {
    public void a(Object result) {
    }

    /** trySetResult, for app.callbacks.DispatchRunnable library case 27. */
    public void c(Object result) {
    }
}
