/*
 * Stand-in for Guava's ImmutableList.Builder (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package cb;

public class f0_2 {
    public h1_2 g() {
        return new h1_2();
    }
}
