/*
 * Plain stand-in for a library type that only library cases of timesync.TaskCallbacks (a merged
 * lambda class) use: RxJava OnErrorNotImplementedException. The app never reaches those cases.
 */
package bf;

public class f_2 extends RuntimeException {
}
