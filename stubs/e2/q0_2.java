/*
 * Stand-in for Media3's ExoPlayerImplInternal (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package e2;

public class q0_2 {
}
