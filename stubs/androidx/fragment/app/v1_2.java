/*
 * Stand-in for Fragment's FragmentTransitionImpl (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package androidx.fragment.app;

public class v1_2 {
}
