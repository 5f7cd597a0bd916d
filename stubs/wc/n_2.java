/*
 * Stand-in for a merged Media3 listener event (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package wc;

public class n_2 {
    public n_2(int kind, Object first, Object second) {
    }
}
