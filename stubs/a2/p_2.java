/*
 * Stand-in for a Firebase Remote Config personalization cache (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package a2;

public class p_2 {
    public Object b;
    public Object c;
}
