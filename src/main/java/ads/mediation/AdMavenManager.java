/*
 * Static entry point and shared state for the interstitial. initialize registers TvAdCloser and
 * starts a single config fetch on a background thread. request either acts on the interstitial
 * AdController or queues the request until initialization finishes. preloadInterstitial warms the
 * cache from the last resumed activity. The AdController callbacks and TvAdCloser read and write
 * the static fields here, such as currentActivity, lastActivity and pendingRequest. Only the
 * interstitial controller is kept, and every request uses the placement stored under the key
 * "default".
 */
package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.rallevan.live.activities.SupportActivity;

import app.common.IndexedLambda;
import app.dispatch.TaskRunner;
import app.ui.ErrorDialogTask;
import app.ui.PendingRequest;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class AdMavenManager {
    public static SupportActivity currentActivity;
    public static volatile boolean initialized;
    public static volatile String configError;
    public static volatile AdConfig config;
    public static PendingRequest pendingRequest;
    public static boolean callbacksRegistered;
    public static WeakReference lastActivity;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AdController interstitialSlot;
    /**
     * The compareAndSet in initialize sets this, so only one config fetch thread starts at a time.
     * It is reset to false when the app id is missing, which lets a later call try again.
     */
    public static final AtomicBoolean initStarted;
    public static volatile boolean enabled;
    public static final TvGuard tvGuard;

    static {
        final AdErrorReporter adErrorReporter = new AdErrorReporter();
        // The static initializer builds both controllers and TvGuard before any method runs. The
        // last argument of each PartnerAdBinder (0 here, 1 for the rewarded one) picks which
        // partner handler it creates.
        interstitialSlot = new AdController(AdType.INTERSTITIAL, adErrorReporter,
                new PartnerAdBinder(3, InterstitialBinding.INSTANCE, InterstitialBinding.class, "bind",
                "bind(Landroid/app/Activity;Lcom/admaven/ads/AdMavenConfig$Placement;Lcom/admaven/ads/PartnerCallbacks;)Lcom/admaven/ads/PartnerAd;",
                0, 0));
        new AdController(AdType.REWARDED, adErrorReporter,
                new PartnerAdBinder(3, AppListTypeToken.INSTANCE, AppListTypeToken.class, "bind",
                "bind(Landroid/app/Activity;Lcom/admaven/ads/AdMavenConfig$Placement;Lcom/admaven/ads/PartnerCallbacks;)Lcom/admaven/ads/PartnerAd;",
                0, 1));
        initStarted = new AtomicBoolean(false);
        enabled = true;
        tvGuard = new TvGuard(
                new PartnerAdPredicate(1, TvGuard.Companion, TvGuardCompanion.class, "isPartnerAdActivity",
                "isPartnerAdActivity(Landroid/app/Activity;)Z", 0, 0),
                new PartnerAdPredicate(1, TvDetector.INSTANCE, TvDetector.class, "isTv",
                "isTv(Landroid/content/Context;)Z", 0, 1),
                new IndexedLambda(6));
    }

    /**
     * Each early return leaves the slot untouched: disabled, not initialized, no config, an ad
     * already ready, no remembered activity, or no "default" placement. The activity comes from
     * lastActivity, which TvAdCloser sets on every resume. AdController.preload still applies its
     * own backoff and loading checks.
     */
    public static final void preloadInterstitial() {
        if (!enabled) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (config == null) {
            return;
        }
        final AdController slot = interstitialSlot;
        if (slot.ready) {
            return;
        }
        final Reference weakReference = lastActivity;
        if (weakReference == null) {
            return;
        }
        final Activity activity = (Activity) weakReference.get();
        if (activity == null) {
            return;
        }
        final AdConfig currentConfig = config;
        if (currentConfig == null) {
            return;
        }
        final Placement placement = (Placement) currentConfig.placements.get("default");
        if (placement == null) {
            return;
        }
        slot.preload(activity, placement);
    }

    public static void initialize(Context context) {
        // Callbacks are registered only when the context is an Application. For any other context
        // the flag stays false, and registration is tried again on the next call.
        if (!callbacksRegistered) {
            Application application;
            if (context instanceof Application) {
                application = (Application) context;
            } else {
                application = null;
            }
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new TvAdCloser());
                callbacksRegistered = true;
            }
        }
        // This returns when already initialized or when another call has won the compareAndSet.
        // The callback registration above still runs in both cases.
        if (initialized || !initStarted.compareAndSet(false, true)) {
            return;
        }
        String appId;
        try {
            // GET_META_DATA is needed for metaData to be filled in. Any failure here, including a
            // missing package, just leaves appId null.
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                String string = metaData.getString("com.admaven.ads.APP_ID");
                if (string != null) {
                    // The metadata string is trimmed, and an empty result is treated
                    // the same as a missing key.
                    appId = StringsKt.trim(string).toString();
                    if (appId == null || appId.length() <= 0) {
                        appId = null;
                    }
                } else {
                    appId = null;
                }
            } else {
                appId = null;
            }
        } catch (Throwable e) {
            appId = null;
        }
        if (appId != null && !StringsKt.isBlank(appId)) {
            configError = null;
            new Thread(new TaskRunner(4, appId, context), "admaven-config").start();
            return;
        }
        // Without an app id, initStarted is reset so a later initialize can retry. The error is
        // kept in configError, and any queued request is failed through notifyPendingFailure.
        initStarted.set(false);
        configError = "Ad-Maven SDK is not configured (missing com.admaven.ads.APP_ID in the app manifest)";
        Log.w("AdMavenAds", configError);
        notifyPendingFailure(configError);
    }

    /** Drops a queued request and shows the failure on the current activity. */
    public static void notifyPendingFailure(String message) {
        // With nothing queued this does nothing. A queued request is dropped even when no activity
        // is present to show the error.
        if (pendingRequest != null) {
            pendingRequest = null;
            SupportActivity activity = currentActivity;
            if (activity != null) {
                mainHandler.post(new ErrorDialogTask(activity, message));
                return;
            }
        }
    }

    public static void request(final AdRequestMode adRequestMode, final Activity activity) {
        if (initialized && config != null) {
            Placement placement = null;
            AdConfig currentConfig = config;
            if (currentConfig != null) {
                placement = (Placement) currentConfig.placements.get("default");
            }
            if (placement == null) {
                SupportActivity current = currentActivity;
                if (current != null) {
                    mainHandler.post(new ErrorDialogTask(current, "interstitial is not configured for this app"));
                    return;
                }
            } else {
                AdController slot = interstitialSlot;
                // Ordinal 0 is PRELOAD and ordinal 1 is SHOW; any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = adRequestMode.ordinal();
                if (ordinal == 0) {
                    slot.preload(activity, placement);
                    return;
                }
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                PartnerAdHandle handle = slot.getOrCreateHandler(activity, placement);
                if (handle != null) {
                    // A cached ad is shown only when both the controller flag and the partner
                    // handler agree it is ready.
                    if (slot.ready && handle.handler.isReady()) {
                        Log.d("AdMavenAds", slot.adType.displayName.concat(": showing cached ad"));
                        try {
                            handle.handler.show();
                            return;
                        } catch (Throwable th) {
                            Log.e("AdMavenAds", slot.adType.displayName.concat(": partner threw during show"), th);
                            slot.ready = false;
                            slot.loading = false;
                            slot.pendingShow = false;
                            // A throwing show resets every slot flag and sets a 30-second backoff.
                            // For example, at elapsedRealtime 100000 ms, retryAfter becomes
                            // 130000, and preload is skipped until then.
                            slot.retryAfter = SystemClock.elapsedRealtime() + 30000L;
                            AdType adType = slot.adType;
                            String message = th.getMessage();
                            AdErrorReporter.report(adType, message == null ? th.getClass().getSimpleName() : message, true);
                            return;
                        }
                    }
                    // pendingShow is set before loading, so onAdReady sees it whether this load or
                    // an earlier preload finishes first. The retryAfter backoff is not checked on
                    // this path.
                    slot.pendingShow = true;
                    if (!slot.loading) {
                        slot.loading = true;
                        Log.d("AdMavenAds", slot.adType.displayName.concat(": loading for immediate show"));
                        try {
                            handle.handler.load();
                        } catch (Throwable th) {
                            Log.e("AdMavenAds", slot.adType.displayName.concat(": partner threw during load"), th);
                            slot.ready = false;
                            slot.loading = false;
                            slot.pendingShow = false;
                            slot.retryAfter = SystemClock.elapsedRealtime() + 30000L;
                            AdType adType = slot.adType;
                            String message = th.getMessage();
                            AdErrorReporter.report(adType, message == null ? th.getClass().getSimpleName() : message, true);
                        }
                    }
                }
            }
            return;
        }
        PendingRequest pending = pendingRequest;
        // A queued SHOW is never downgraded by a later request.
        if ((pending != null ? (AdRequestMode) pending.mode : null) != AdRequestMode.SHOW) {
            // Any queued PRELOAD is replaced by the newer request, together with its activity
            // reference.
            pendingRequest = new PendingRequest(adRequestMode, new WeakReference(activity));
        }
        Log.d("AdMavenAds", "request queued until init completes: interstitial " + adRequestMode);
        Context applicationContext = activity.getApplicationContext();
        // initialize registers lifecycle callbacks only for an Application, so the activity's
        // application context is passed rather than the activity itself.
        initialize(applicationContext);
    }
}
