/*
 * Tracks one ad type's partner handler and its lifecycle flags. preload and AdMavenManager.request
 * create or reuse the handler through getOrCreateHandler and start loads. The partner listener
 * then drives onAdReady, onLoadFailed, onAdShown, onShowFailed, onVideoCompleted, onAdClicked and
 * onAdClosed. Those update the flags and post AdEventTask, AdClosedTask or reward tasks to the
 * main thread for AdMavenManager.currentActivity.
 */
package ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.rallevan.live.activities.SupportActivity;

import app.callbacks.DispatchRunnable;
import app.task.AdRewardTask;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

public final class AdController {
    public final AdType adType;
    public final Handler mainHandler;
    public final Function3 partner;
    /**
     * The handler is bound to the activity held in handlerActivity; a request from any other
     * activity replaces it.
     */
    public PartnerAdHandle handler;
    public WeakReference handlerActivity;
    public volatile boolean ready;
    public volatile boolean loading;
    public volatile boolean pendingShow;
    public volatile boolean videoCompleted;
    public volatile boolean closed;
    /**
     * An elapsedRealtime value in milliseconds before which preload refuses to load. It is reset
     * to 0 after a successful load.
     */
    public volatile long retryAfter;

    public AdController(AdType adType, AdErrorReporter errorReporter, Function3 partner) {
        this.adType = adType;
        this.partner = partner;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final PartnerAdHandle getOrCreateHandler(Activity activity, Placement placement) {
        PartnerAdHandle handle = this.handler;
        if (handle != null) {
            WeakReference weakReferenceHandlerActivity = this.handlerActivity;
            // This is an identity comparison: the handler is reused only for the very same
            // activity instance. A cleared weak reference yields null, which never matches a live
            // activity.
            if ((weakReferenceHandlerActivity != null ? (Activity) weakReferenceHandlerActivity.get() : null) == activity) {
                return handle;
            }
        }
        try {
            PartnerAdHandle newHandle = (PartnerAdHandle) partner.invoke(activity, placement, this);
            this.handler = newHandle;
            this.handlerActivity = new WeakReference<>(activity);
            // ready is taken from the new handler itself, and loading is reset, so a load still
            // running on a replaced handler no longer counts.
            this.ready = newHandle.handler.isReady();
            this.loading = false;
            return newHandle;
        } catch (Throwable th) {
            Log.e("AdMavenAds", this.adType.displayName.concat(": could not create handler"), th);
            AdType adType = this.adType;
            String message = th.getMessage();
            // A null exception message is replaced by the exception's simple class name. The
            // failure is reported with true before null is returned.
            AdErrorReporter.report(adType, message == null ? th.getClass().getSimpleName() : message, true);
            return null;
        }
    }

    public final void onAdClicked() {
        AdType adType = this.adType;
        Log.d("AdMavenAds", adType.displayName.concat(": clicked"));
        AdFragment adFragment = AdMavenManager.currentActivity;
        if (adFragment == null) {
            return;
        }
        AdMavenManager.mainHandler.post(new AdEventTask(adFragment, adType, 0));
    }

    public final void onAdClosed(Boolean completeView, String source) {
        // Only the first close after a show is handled. onAdShown clears the flag again, so
        // duplicate close callbacks for one show are ignored.
        if (this.closed) {
            return;
        }
        this.closed = true;
        boolean completed = true;
        // For ordinal 0, completion equals videoCompleted. For ordinal 1, a non-null completeView decides,
        // and a null completeView falls back to videoCompleted. Any other ordinal throws
        // NoWhenBranchMatchedException. Example: ordinal 1 with completeView null and videoCompleted true
        // gives true.
        int ordinal = this.adType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            if (completeView != null) {
                completed = completeView.booleanValue();
            } else if (!this.videoCompleted) {
                completed = false;
            }
        } else if (!this.videoCompleted) {
            completed = false;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.adType.displayName);
        sb.append(": closed via ");
        sb.append(source);
        sb.append(" (completeView=");
        sb.append(completeView);
        sb.append(", videoCompleted=");
        sb.append(this.videoCompleted);
        sb.append(") -> completed=");
        sb.append(completed);
        Log.d("AdMavenAds", sb.toString());
        AdType adType = this.adType;
        AdFragment adFragment = AdMavenManager.currentActivity;
        if (adFragment != null) {
            AdClosedTask runnable = new AdClosedTask(adFragment, adType, completed);

            AdMavenManager.mainHandler.post(runnable);
        }
        // The reward task is posted only for a completed REWARDED close while a current activity
        // exists.
        if (adType == AdType.REWARDED && completed) {
            Log.d("AdMavenAds", "user earned the reward");
            SupportActivity rewardedActivity = AdMavenManager.currentActivity;
            if (rewardedActivity != null) {
                AdMavenManager.mainHandler.post(new AdRewardTask(9, rewardedActivity));
            }
        }
        // Closing an interstitial immediately starts preloading the next one.
        if (adType == AdType.INTERSTITIAL) {
            AdMavenManager.preloadInterstitial();
        }
    }

    public final void onLoadFailed(String message) {
        this.ready = false;
        this.loading = false;
        // pendingShow is the third argument to AdErrorReporter.report. A failed background preload
        // therefore passes false, while a failed load after a SHOW request passes true. The
        // 30-second backoff then blocks preload.
        boolean reported = this.pendingShow;
        this.pendingShow = false;
        this.retryAfter = SystemClock.elapsedRealtime() + 30000;
        Log.w("AdMavenAds", this.adType.displayName + ": load failed: " + message + " (reported=" + reported + ')');
        AdErrorReporter.report(this.adType, message, reported);
    }

    public final void onAdReady() {
        this.ready = true;
        this.loading = false;
        this.retryAfter = 0L;
        Log.d("AdMavenAds", this.adType.displayName.concat(": ready"));
        AdType adType = this.adType;
        AdFragment adFragment = AdMavenManager.currentActivity;
        if (adFragment != null) {
            AdEventTask loadedTask = new AdEventTask(adFragment, adType, 2);

            AdMavenManager.mainHandler.post(loadedTask);
        }
        // A SHOW that was waiting for this load is consumed here and handed to a DispatchRunnable
        // on this controller's own handler.
        if (this.pendingShow) {
            this.pendingShow = false;
            this.mainHandler.post(new DispatchRunnable(12, this));
        }
    }

    public final void onShowFailed(String message) {
        // Only ready is cleared; loading, pendingShow and retryAfter keep their values.
        this.ready = false;
        Log.w("AdMavenAds", this.adType.displayName + ": show failed: " + message);
        AdErrorReporter.report(this.adType, message, true);
    }

    public final void onAdShown() {
        // videoCompleted and closed are reset so the next close is judged for this showing alone.
        this.ready = false;
        this.videoCompleted = false;
        this.closed = false;
        Log.d("AdMavenAds", this.adType.displayName.concat(": shown"));
        AdType adType = this.adType;
        AdFragment adFragment = AdMavenManager.currentActivity;
        if (adFragment == null) {
            return;
        }
        AdEventTask runnable = new AdEventTask(adFragment, adType, 3);
        AdMavenManager.mainHandler.post(runnable);
    }

    public final void onVideoCompleted() {
        this.videoCompleted = true;
        Log.d("AdMavenAds", this.adType.displayName.concat(": video completed"));
        AdType adType = this.adType;
        AdFragment adFragment = AdMavenManager.currentActivity;
        if (adFragment == null) {
            return;
        }
        AdEventTask runnable = new AdEventTask(adFragment, adType, 1);
        AdMavenManager.mainHandler.post(runnable);
    }

    public final void preload(Activity activity, Placement placement) {
        // Preload is skipped while the 30-second backoff from the last failure is running. It also
        // returns when no handler can be made, an ad is ready, or a load is in progress.
        if (SystemClock.elapsedRealtime() < this.retryAfter) {
            Log.d("AdMavenAds", this.adType.displayName.concat(": preload skipped, backing off after a failed load"));
            return;
        }
        PartnerAdHandle handle = getOrCreateHandler(activity, placement);
        if (handle == null || this.ready || this.loading) {
            return;
        }
        // loading is set before load is called, so a repeated preload in the meantime returns
        // early.
        this.loading = true;
        Log.d("AdMavenAds", this.adType.displayName.concat(": preloading"));
        try {
            handle.handler.load();
        } catch (Throwable th) {
            Log.e("AdMavenAds", this.adType.displayName.concat(": partner threw during load"), th);
            onLoadFailed(th.getMessage());
        }
    }
}
