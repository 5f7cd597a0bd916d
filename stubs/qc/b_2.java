/*
 * Stand-in for Firebase's Provider (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package qc;

public interface b_2 {
    Object get();
}
