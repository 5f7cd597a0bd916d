/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's DownloadManagerCoordinator
 * (despite the name, no view binding); one transfer at a time needs no coordination.
 */
package app.player;

public final class FloatingPlayerBinding {
   public final int kind;

   public FloatingPlayerBinding(int kind) {
      this.kind = kind;
   }
}
