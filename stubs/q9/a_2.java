/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Play services Tasks Continuation. The app never reaches those cases.
 */
package q9;

public interface a_2 {
    Object b(q9.n_2 task);
}
