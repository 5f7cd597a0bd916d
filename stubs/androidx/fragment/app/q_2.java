/*
 * Stand-in for Fragment's SpecialEffectsInfo (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package androidx.fragment.app;

public class q_2 {
    public c2_2 a;
}
