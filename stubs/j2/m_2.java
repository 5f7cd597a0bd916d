/*
 * Stand-in for Media3's DrmSessionEventListener (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package j2;

public class m_2 {
    public void B(int windowIndex, q2.d0_2 mediaPeriodId, Exception error) {
    }
}
