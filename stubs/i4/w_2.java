/*
 * Stand-in for a Media3 session key-event holder (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class w_2 {
    public Object a;
    public a0_2 b;
}
