/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: a library callback interface. The app never reaches those cases.
 */
package qb;

public interface e_2 {
}
