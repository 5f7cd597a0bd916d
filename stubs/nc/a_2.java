/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Crashlytics report transform. The app never reaches those cases.
 */
package nc;

public interface a_2 {
    Object apply(Object obj);
}
