/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Firebase ComponentFactory. The app never reaches those cases.
 */
package z7;

public interface e_2 {
    Object e(me.c_2 container);
}
