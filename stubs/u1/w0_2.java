/*
 * Stand-in for Media3's Player (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package u1;

public class w0_2 {
    public Object getCurrentTimeline() {
        return null;
    }
}
