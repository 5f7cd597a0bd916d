/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: media3 extension loader constructor supplier. The app never reaches those cases.
 */
package x1;

public interface f_2 {
}
