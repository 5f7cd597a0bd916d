/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Crashlytics report JSON transform holder. The app never reaches those cases.
 */
package wc;

public final class p_2 {
    public static t7.d_2 a;
}
