/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Crashlytics report with session id. The app never reaches those cases.
 */
package wb;

public class a_2 {
    public String b;
    public java.io.File c;
}
