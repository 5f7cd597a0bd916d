/*
 * Stand-in for the short name u1.n1_2, which stands for the served Media3 class androidx.media3.common.Tracks.
 * A thin holder of the instance the library hands out; the app's player
 * listener (app.callbacks.PlayerEventListener) takes it in its u1.u0_2 callbacks.
 */
package u1;

public final class n1_2 {
    public final androidx.media3.common.Tracks value;

    public n1_2(androidx.media3.common.Tracks value) {
        this.value = value;
    }
}
