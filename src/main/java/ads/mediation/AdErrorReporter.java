/*
 * Reports an ad failure: logged always, and passed to the current ad screen when notify is true.
 */
package ads.mediation;

import com.rallevan.live.activities.SupportActivity;

public final class AdErrorReporter {
    public static void report(AdType adType, String message, boolean notify) {
        android.util.Log.w("AdMavenAds", adType.displayName + ": " + message);
        if (!notify) {
            return;
        }
        SupportActivity activity = AdMavenManager.currentActivity;
        if (activity != null) {
            AdMavenManager.mainHandler.post(() -> activity.handleAdFailure(adType, message));
        }
    }
}
