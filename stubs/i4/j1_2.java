/*
 * Stand-in for Media3 session's player wrapper binding (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class j1_2 {

    // Members used by app.belverix.TaskRunnable library case 25.
    public void F(y_2 listener) {
    }

    public Object s() {
        return null;
    }

    public Object g() {
        return null;
    }
}
