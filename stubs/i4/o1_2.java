/*
 * Stand-in for a Media3 session result (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package i4;

public class o1_2 {

    // Members used by app.belverix.TaskRunnable library case 26: SessionResult code and extras.
    public int a;
    public android.os.Bundle b;

    public o1_2() {
    }

    public o1_2(int resultCode) {
        this.a = resultCode;
    }
}
