/*
 * Stand-in for Guava's AbstractFuture internals (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package hb;

public class s_2 {
    public volatile Object a;

    public boolean n(Object future) {
        return false;
    }

    public boolean p(Throwable throwable) {
        return false;
    }

    public boolean q(Object value) {
        return false;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
