/*
 * Stand-in for Core's TypefaceCompat (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package m0;

public class f_2 {
    public static j5.a_2 a;
}
