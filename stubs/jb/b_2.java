/*
 * Thin/stand-in class under a short generated name for a merged library class: q delegates to
 * ViewBindings.findChildViewById (SplashActivity's error view), d to Trace.beginSection; J is
 * TypefaceCompatUtil's font mmap, reached only by an unreachable library case of
 * app.slider.DispatchTask.
 */
package jb;

import android.content.Context;
import android.os.Trace;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.nio.MappedByteBuffer;

public class b_2 {
    public static <T extends View> T q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void d(String sectionName) {
        Trace.beginSection(sectionName);
    }

    /** Fetch2's local-request check, for app.callbacks.DispatchRunnable library case 21. */
    public static boolean G(String url) {
        return false;
    }

    public static MappedByteBuffer J(Context context, Object uri) {
        return null;
    }
}
