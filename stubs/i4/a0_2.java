/*
 * Stand-in for Media3 session's MediaSessionImpl (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

import android.view.KeyEvent;

public class a0_2 {
    public a0_2 g;
    public a0_2 f;
    public k0_2 h;
    public j1_2 t;

    public boolean g(r_2 controller) {
        return false;
    }

    public boolean a(KeyEvent event, boolean doubleTap) {
        return false;
    }

    public boolean h() {
        return false;
    }

    public void p(r_2 controller) {
    }

    // Members used by app.belverix.TaskRunnable library cases 23-25.
    public y_2 u;
    public Object s;

    public Object m() {
        return null;
    }

    public void e(Object commands) {
    }
}
