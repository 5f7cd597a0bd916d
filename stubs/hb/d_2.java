/*
 * Stand-in for Guava's AbstractFuture.Cancellation (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package hb;

public class d_2 {
}
