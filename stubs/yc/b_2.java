/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: Firebase DefaultUserAgentPublisher. The app never reaches those cases.
 */
package yc;

public class b_2 {
    public b_2(java.util.Set libraryVersions, c_2 registrar) {
    }
}
