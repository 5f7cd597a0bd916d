/*
 * Stand-in for a merged library class (g = TypefaceCompat's createFromFontInfo) (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 * Also Play services' Tasks for the Remote Config stand-in and timesync.TaskCallbacks (d = call,
 * p = forResult), and Fetch2's network check (u = isNetworkAvailable) for DispatchRunnable.kt.
 */
package j5;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import q9.n_2;
import androidx.core.provider.FontsContractCompat;

public class a_2 {
    public Typeface g(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return null;
    }

    public static n_2 d(Executor executor, Callable<?> callable) {
        n_2 task = new n_2();
        executor.execute(() -> {
            try {
                task.r(callable.call());
            } catch (Exception e) {
                task.s(e);
            }
        });
        return task;
    }

    public static n_2 p(Object result) {
        n_2 task = new n_2();
        task.r(result);
        return task;
    }

    public static boolean u(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
