/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchModulesBuilder:
 * the shared parts of each namespace.
 */
package app.modules;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class DownloaderModules {
   public static final Object LOCK = new Object();
   public static final LinkedHashMap<String, ModuleHolder> holders = new LinkedHashMap<>();
   public static final Handler handler = new Handler(Looper.getMainLooper());

   private DownloaderModules() {
   }
}
