/*
 * Stand-in for Media3 util statics under a short generated name: P is a session update reached
 * only by an unreachable library case of app.task.SwitchTaskRunnable.
 */
package v1;

public class c_2 {
    /** Upper-cases a country code as Media3 does (app.callbacks.DispatchRunnable library case). */
    public static String V(String text) {
        return com.google.common.base.Ascii.toUpperCase(text);
    }

    public static void P(i4.j1_2 binding, i4.s_2 event) {
    }
}
