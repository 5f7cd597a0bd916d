/*
 * Stands in for the Custom Tabs library's API 36 ActivityOptions helper, which SupportActivity's
 * inlined Custom Tab launch calls to allow or block interaction with the app behind the tab. The
 * SDK this tree compiles and runs against (API 35) has no such option, so the call leaves the
 * options as they are.
 */
package options;

import android.app.ActivityOptions;

public final class ActivityOptionsApi36 {
   private ActivityOptionsApi36() {
   }

   public static void setInteractionEnabled(ActivityOptions options, boolean enabled) {
   }
}
