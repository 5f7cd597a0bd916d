/*
 * Stand-in for Media3's ListenerSet (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package x1;

public class v_2 {
    public void c(Object event) {
    }

    public void d() {
    }
}
