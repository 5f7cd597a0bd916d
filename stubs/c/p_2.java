/*
 * Stand-in for androidx.activity's ComponentActivity lambda host (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package c;

public class p_2 {
    public static void b(p_2 owner) {
    }
}
