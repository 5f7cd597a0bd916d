/*
 * Stand-in for Core's FontsContractCompat.FontInfo (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package r0;

public class k_2 {
    public Object a;
    public int e;
}
