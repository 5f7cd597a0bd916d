/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Firebase LibraryVersion. The app never reaches those cases.
 */
package yc;

public class a_2 {
}
