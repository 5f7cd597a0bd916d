/*
 * Stand-in for androidx.activity's FullyDrawnReporter (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package c;

public class k_2 {
    public Runnable b;
}
