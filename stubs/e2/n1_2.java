/*
 * Stand-in for Media3's PlayerMessage (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package e2;

public class n1_2 {
    public Target a;
    public int c;
    public Object d;

    public void a(boolean processed) {
    }

    public interface Target {
        void handleMessage(int messageType, Object message) throws n_2;
    }
}
