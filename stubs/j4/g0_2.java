/*
 * Stand-in for androidx.media's RemoteUserInfo (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package j4;

public class g0_2 {
}
