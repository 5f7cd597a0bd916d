/*
 * Stand-in for a Media3 analytics listener event (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package f2;

public class b_2 {
    public b_2(int kind) {
    }
}
