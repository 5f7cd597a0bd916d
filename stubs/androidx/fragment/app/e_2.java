/*
 * Stand-in for Fragment's AnimationEffect (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package androidx.fragment.app;

public class e_2 {
    public q_2 c;
}
