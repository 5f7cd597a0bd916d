/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchLogger; its tag
 * is the namespace.
 */
package app.logging;

import android.util.Log;

public final class TaggedLogger {
   public String tag;

   public TaggedLogger(String tag) {
      this.tag = tag;
   }

   public void d(String message) {
      Log.d(tag, message);
   }

   public void e(String message, Throwable error) {
      Log.e(tag, message, error);
   }
}
