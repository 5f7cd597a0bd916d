/*
 * Stand-in for Fragment's SpecialEffectsController.Operation (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package androidx.fragment.app;

public class c2_2 {
    public Fragment c;

    public void c(Object effect) {
    }
}
