/*
 * Stand-in for Media3 session's MediaSessionStub (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class k0_2 {
    public void H(int command, Object task, j4.g0_2 remoteUserInfo, boolean postToApplicationThread) {
    }

    // Members used by app.belverix.TaskRunnable library case 25: i = the media1 stub,
    // k = the MediaSessionCompat state.
    public Media1Stub i = new Media1Stub();
    public j4.SessionCompatState k;

    public static class Media1Stub {
        public void s(int seq, j1_2 player) {
        }
    }
}
