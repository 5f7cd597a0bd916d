/*
 * Stand-in for the short name u1.f1, which stands for the served Media3 class androidx.media3.common.Timeline.
 * A thin holder of the instance the library hands out; the app's player
 * listener (app.callbacks.PlayerEventListener) takes it in its u1.u0_2 callbacks.
 */
package u1;

public final class f1 {
    public final androidx.media3.common.Timeline value;

    public f1(androidx.media3.common.Timeline value) {
        this.value = value;
    }
}
