/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Play services Tasks SuccessContinuation. The app never reaches those cases.
 */
package q9;

public interface g_2 {
    q9.n_2 l(Object result);
}
