/*
 * Stand-in class under a short generated name for a merged library class: J is
 * TypefaceCompatUtil's font mmap, reached only by an unreachable library case of
 * app.slider.DispatchTask.
 */
package jb;

import android.content.Context;

import java.nio.MappedByteBuffer;

public class b_2 {
    /** Fetch2's local-request check, for app.callbacks.DispatchRunnable library case 21. */
    public static boolean G(String url) {
        return false;
    }

    public static MappedByteBuffer J(Context context, Object uri) {
        return null;
    }
}
