/*
 * Stand-in for the short name w1.c_2, which stands for the served Media3 class
 * androidx.media3.common.text.CueGroup. A thin holder of the instance the player hands out.
 */
package w1;

import androidx.media3.common.text.CueGroup;

public final class c_2 {
    public final CueGroup value;

    public c_2(CueGroup value) {
        this.value = value;
    }
}
