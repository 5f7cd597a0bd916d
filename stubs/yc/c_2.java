/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Firebase GlobalLibraryVersionRegistrar. The app never reaches those cases.
 */
package yc;

public class c_2 {
    public static c_2 c;

    public c_2(int kind) {
    }

    // app.callbacks.DispatchRunnable library case 9.
    public void y() {
    }
}
