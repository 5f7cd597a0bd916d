/*
 * Stand-in for Fragment's FragmentTransition (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

import java.util.ArrayList;

public class q1_2 {
    public static v1_2 a;

    public static void a(int visibility, ArrayList views) {
    }

    // The served Fragment keeps this getter package-private; FragmentTransition reads it here.
    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
