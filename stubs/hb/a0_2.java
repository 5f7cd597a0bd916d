/*
 * Stand-in for Guava's Function used by Futures.transform (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package hb;

public interface a0_2 {
    Object apply(Object input) throws Exception;
}
