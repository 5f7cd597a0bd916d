/*
 * Stand-in for Media3's DrmSessionEventListener.EventDispatcher (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package j2;

public class l_2 {
    public int a;
    public q2.d0_2 b;
}
