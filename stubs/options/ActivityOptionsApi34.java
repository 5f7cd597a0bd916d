/*
 * Stands in for the Custom Tabs library's API 34 ActivityOptions helper (androidx.browser's
 * CustomTabsIntent.Api34Impl, package-private there), as SupportActivity's inlined Custom Tab
 * launch calls it: the launching app's identity is not shared with the browser (the library's
 * default).
 */
package options;

import android.app.ActivityOptions;

public final class ActivityOptionsApi34 {
   private ActivityOptionsApi34() {
   }

   public static void apply(ActivityOptions options) {
      options.setShareIdentityEnabled(false);
   }
}
