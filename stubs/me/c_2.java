/*
 * Stand-in for a Media3 player internals holder (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package me;

public class c_2 {
    public Object c;
    public Object f;
    // b: the transport-context holder app.belverix.TaskRunnable library case 10 reads.
    public Object b;
    // d separator, e queue: Firebase SharedPreferencesQueue as app.callbacks.DispatchRunnable library case 26 reads it.
    public Object d;
    public Object e;

    /** Firebase ComponentContainer.setOf, for timesync.TaskCallbacks' library case. */
    public java.util.Set r(Class type) {
        return java.util.Collections.emptySet();
    }
}
