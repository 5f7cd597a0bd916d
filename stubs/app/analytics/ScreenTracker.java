/*
 * Stand-in for the screen-view tracker (an analytics SDK, probably Firebase Analytics) that the
 * screens report to through ProApplication.tracker. It only logs the screen name.
 */
package app.analytics;

import android.util.Log;

public final class ScreenTracker {
   public void trackScreen(String screen) {
      Log.d("ScreenTracker", "screen_view " + screen);
   }
}
