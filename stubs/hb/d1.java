/*
 * Stand-in for Guava's SettableFuture (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.belverix.TaskRunnable use it, so it has just the members they name.
 */
package hb;

public class d1 extends s_2 {
}
