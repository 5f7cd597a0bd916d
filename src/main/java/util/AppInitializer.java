/*
 * Start-up work of the main process: sets up the interstitial ad mediation (lifecycle callbacks
 * and the config fetch), which nothing else starts.
 */
package util;

import android.content.Context;

import ads.mediation.AdMavenManager;

public final class AppInitializer {
   public static void initialize(Context context) {
      AdMavenManager.initialize(context);
   }
}
