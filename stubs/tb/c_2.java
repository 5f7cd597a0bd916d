/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Crashlytics Logger. The app never reaches those cases.
 */
package tb;

public class c_2 {
    public static final c_2 a = new c_2();

    public void b(String message) {
    }

    public void f(String message, Throwable error) {
    }
}
