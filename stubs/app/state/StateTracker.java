/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's NetworkInfoProvider.
 */
package app.state;

import android.content.Context;

public final class StateTracker {
   public final Context context;

   public StateTracker(Context context) {
      this.context = context;
   }
}
