/*
 * Stand-in for the short name u1.p0, which stands for the served Media3 class
 * androidx.media3.common.PlaybackException. A thin holder of the exception the player reports;
 * field a is its errorCode, as the app's callers read it.
 */
package u1;

import androidx.media3.common.PlaybackException;

public final class p0 {
    public final PlaybackException value;
    public final int a;

    public p0(PlaybackException value) {
        this.value = value;
        this.a = value.errorCode;
    }
}
