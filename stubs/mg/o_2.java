/*
 * Stand-in for Kotlin's Ref.ObjectRef (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package mg;

public class o_2 {
    public Object a;
}
