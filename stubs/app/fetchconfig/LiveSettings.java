/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's LiveSettings, handed to
 * the download database.
 */
package app.fetchconfig;

public final class LiveSettings {
   public final int kind;

   public LiveSettings(int kind) {
      this.kind = kind;
   }
}
