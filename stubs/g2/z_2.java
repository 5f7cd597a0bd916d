/*
 * Stand-in for Media3's DefaultAudioSink (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package g2;

public class z_2 {
    public long h0;
    public Sink r;

    public interface Sink {
        void g();
    }
}
