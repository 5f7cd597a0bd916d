/*
 * AdController posts these runnables to the main looper to tell the current activity about
 * interstitial events. Kind 0 comes from onAdClicked, 1 from onVideoCompleted, 2 from onAdReady
 * and 3 from onAdShown. Every kind ignores non-interstitial ad types. Kinds 2 and 3 also ignore
 * events unless the SupportActivity has adInFlight set.
 */
package ads.mediation;

import android.util.Log;

import com.rallevan.live.activities.SupportActivity;

import app.callbacks.SupportTask;

public final class AdEventTask implements Runnable {
    public final int kind;
    public final AdFragment listener;
    public final AdType adType;

    public AdEventTask(AdFragment adFragment, AdType adType, int kind) {
        this.kind = kind;
        this.listener = adFragment;
        this.adType = adType;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdType adType = this.adType;
                if (adType != AdType.INTERSTITIAL) return;
                Log.d("SupportActivity", "Interstitial clicked");
                return;
            case 1:
                AdType adType2 = this.adType;
                if (adType2 != AdType.INTERSTITIAL) return;
                Log.d("SupportActivity", "Interstitial video completed");
                return;
            case 2:
                AdFragment adFragment3 = this.listener;
                AdType adType3 = this.adType;
                // The cast requires the listener to be a SupportActivity. AdController always
                // passes AdMavenManager.currentActivity, which is declared as one.
                SupportActivity supportActivity3 = (SupportActivity) adFragment3;
                if (adType3 == AdType.INTERSTITIAL && supportActivity3.adInFlight) {
                    Log.d("SupportActivity", "Interstitial loaded");
                }
                return;
            default:
                AdFragment adFragment4 = this.listener;
                AdType adType4 = this.adType;
                SupportActivity supportActivity4 = (SupportActivity) adFragment4;
                if (adType4 == AdType.INTERSTITIAL && supportActivity4.adInFlight) {
                    Log.d("SupportActivity", "Interstitial shown");
                    supportActivity4.interstitialShown = true;
                    // After display, any pending timeoutRunnable is removed from mainHandler and
                    // cleared, so it cannot run afterwards. The null check covers the case where
                    // no timeout was scheduled.
                    SupportTask supportTask = supportActivity4.timeoutRunnable;
                    if (supportTask != null) {
                        supportActivity4.mainHandler.removeCallbacks(supportTask);
                        supportActivity4.timeoutRunnable = null;
                    }
                    supportActivity4.onInterstitialDisplayed();
                    break;
                }
                break;
        }
    }
}
