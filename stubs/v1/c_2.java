/*
 * Stand-in for Media3 util statics under a short generated name: s returns the platform
 * AudioManager; P is a session update reached only by an unreachable library case of
 * app.task.SwitchTaskRunnable.
 */
package v1;

import android.content.Context;
import android.media.AudioManager;

public class c_2 {
    public static AudioManager s(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Upper-cases a country code as Media3 does (app.callbacks.DispatchRunnable library case). */
    public static String V(String text) {
        return com.google.common.base.Ascii.toUpperCase(text);
    }

    public static void P(i4.j1_2 binding, i4.s_2 event) {
    }
}
