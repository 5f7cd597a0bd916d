/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: a Crashlytics report. The app never reaches those cases.
 */
package xc;

public class e_2 {
}
