/*
 * Stand-in for a Media3 session task (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class d0_2 {
    public d0_2(k0_2 stub, int kind) {
    }
}
