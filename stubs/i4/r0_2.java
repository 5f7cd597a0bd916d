/*
 * Stand-in for a Media3 session info (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class r0_2 {
}
