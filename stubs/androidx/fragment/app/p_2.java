/*
 * Stand-in for Fragment's TransitionEffect (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class p_2 {
    public ArrayList c;
    public boolean o;
}
