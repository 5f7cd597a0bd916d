/*
 * AdMavenManager.initialize registers this callback once. It acts only on resumes: it reads
 * AdMavenManager.tvGuard and writes AdMavenManager.lastActivity, which preloadInterstitial then
 * reads.
 */
package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

import app.dispatch.TaskRunner;

/**
 * Watches which activity is on screen. A partner ad activity opened on a TV is scheduled
 * to be closed after ten seconds; every resumed activity is remembered and used to
 * preload the next interstitial.
 */
public final class TvAdCloser implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        TvGuard tvGuard = AdMavenManager.tvGuard;
        // Scheduling depends on add returning true. A collection that rejects duplicates therefore
        // keeps a re-resumed ad activity from getting a second delayed close.
        if ((Boolean) tvGuard.isPartnerAdActivity.invoke(activity)
                && (Boolean) tvGuard.isTv.invoke(activity)
                && tvGuard.openActivities.add(activity)) {
            Log.i("AdMavenAds", "ad opened on a TV, closing it in " + 10000L / 1000 + "s");
            // Only a weak reference goes into the delayed task, so the ad activity is not held for
            // the ten-second wait.
            final WeakReference weakReference = new WeakReference<>(activity);
            tvGuard.handler.postDelayed(new TaskRunner(6, weakReference, tvGuard), 10000L);
        }
        // This runs for every resumed activity, ad or not, so the remembered activity is always
        // the latest one resumed.
        AdMavenManager.lastActivity = new WeakReference<>(activity);
        AdMavenManager.preloadInterstitial();
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
