/*
 * Stand-in for androidx.core's ActivityRecreator statics (library code, package-private there).
 * Only the unreachable library case 5 of app.callbacks.DispatchRunnable uses it, so it has just the
 * members that case names: b mainThread field, c token field, d/e performStopActivity methods,
 * f requestRelaunchActivity method, g main handler.
 */
package i0;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class b_2 {
   public static Field b;
   public static Field c;
   public static Method d;
   public static Method e;
   public static Method f;
   public static final Handler g = new Handler(Looper.getMainLooper());
}
