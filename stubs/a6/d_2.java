/*
 * Stand-in for a library pair holder (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package a6;

public class d_2 {
    public Object b;
    public Object c;
}
