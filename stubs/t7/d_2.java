/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: a datatransport encoder. The app never reaches those cases.
 */
package t7;

public interface d_2 {
    void q(Object value, java.io.OutputStream out) throws java.io.IOException;
}
