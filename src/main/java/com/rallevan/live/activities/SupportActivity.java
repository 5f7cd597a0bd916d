/*
 * Gates continued viewing behind an ad. onCreate fills the screen from the launch intent and the
 * cached AppSettings, then wires four buttons. showInterstitialAd starts one attempt with a
 * loading dialog, a countdown, shared callback registration and a 12-second timeout; every outcome
 * of that attempt ends in finishInterstitial, which records the result in preferences and closes
 * the screen. When interstitials are off or have failed too often, openSupportFallback opens adUrl
 * in CustomBrowserActivity or a Custom Tab and posts a delayed task that onResume cancels on
 * return. All delayed work runs on mainHandler and is cancelled in clearPendingAd and onDestroy.
 */
package com.rallevan.live.activities;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import androidx.browser.customtabs.CustomTabsIntent;

import com.rallevan.live.app.ProApplication;
import com.google.android.material.button.MaterialButton;

import app.resources.AnimIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.callbacks.SupportTask;
import app.callbacks.SupportClickListener;


import app.core.DispatchHolder;

import ads.mediation.AdFragment;
import ads.mediation.AdMavenManager;
import ads.mediation.AdRequestMode;
import ads.mediation.AdType;

import app.config.AppSettings;
import app.config2.ConfigUtils;
import app.shared.TaggedDelegate;
import transport.cct.TaggedDispatcher;

import views.SupportBinding;

import locale.LocaleUtils;
import options.ActivityOptionsApi34;
import options.ActivityOptionsApi36;

import java.util.concurrent.TimeUnit;

public class SupportActivity extends AppCompatActivity implements AdFragment {
    /**
     * Load budget for one interstitial attempt; the loading dialog's starting text "12s" matches
     * it.
     */
    public static final long AD_LOAD_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(12);
    /**
     * Used by finishInterstitial to shift the saved support time so that five minutes of the ad
     * window remain; see the worked example there.
     */
    public static final long GRACE_PERIOD_MS = TimeUnit.MINUTES.toMillis(5);

    public SupportBinding binding;
    public AppSettings appConfig;
    public Intent launchIntent;

    public String adUrl;
    public String directAdUrl;

    /**
     * Set when a browser is opened for adUrl; onResume clears it and uses it to recognise the
     * return from that browser.
     */
    public boolean pendingBrowserReturn = false;
    /**
     * Defaults to true and is replaced by the "inApp" launch extra. True sends adUrl to
     * CustomBrowserActivity; false tries a Custom Tab first.
     */
    public boolean useInAppBrowser = true;

    /**
     * Posted at the load deadline in showInterstitialAd and removed by finishInterstitial and
     * onDestroy, so it only runs while an attempt is still pending.
     */
    public SupportTask timeoutRunnable;
    /**
     * Created when a browser is launched and posted for supportWaitSeconds seconds; onResume removes it
     * while it is still set.
     */
    public Runnable fallbackRunnable;
    /**
     * Built lazily on the first browser return and then kept, so the same dialog is reused on
     * later returns.
     */
    public TaggedDelegate pendingDialogHolder;

    /**
     * Main-looper handler, so every timeout, countdown and fallback task runs on the UI thread and
     * may touch views and these fields without locking.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final DispatchHolder adHelper = DispatchHolder.getInstance();

    /**
     * Exists only during an attempt; clearPendingAd dismisses it and nulls both it and
     * loadingText.
     */
    public AlertDialog loadingDialog;
    public TextView loadingText;
    public SupportTask countdownRunnable;
    /**
     * Deadline on the elapsedRealtime clock, which keeps counting through sleep and ignores
     * wall-clock changes.
     */
    public long timeoutAtMillis;
    /**
     * Makes showInterstitialAd refuse a second attempt, and makes finishInterstitial and
     * failInterstitial act only once per attempt.
     */
    public boolean adInFlight = false;
    /**
     * Reset to false at each attempt. If it has been set by the time an attempt ends without a
     * click, finishInterstitial closes without counting a failure.
     */
    public boolean interstitialShown = false;

    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each lookup below throws if its ID is missing, so a layout lacking any of these views
        // fails at startup. Only the returned views that are kept go into binding.
        View root = getLayoutInflater().inflate(LayoutIds.activity_support, null, false);
        requireView(root, ViewIds.appBarLayout);
        AppCompatButton btnClickHere = (AppCompatButton) requireView(root, ViewIds.btnClickHere);
        requireView(root, ViewIds.btnClickHereContainer);
        ImageButton btnClose = (ImageButton) requireView(root, ViewIds.btnClose);
        MaterialButton btnHowToOpenAds = (MaterialButton) requireView(root, ViewIds.btnHowToOpenAds);
        MaterialButton btnJoinTelegram = (MaterialButton) requireView(root, ViewIds.btnJoinTelegram);
        requireView(root, ViewIds.cardHowToOpenAds);
        requireView(root, ViewIds.cardInstructions);
        requireView(root, ViewIds.cardTelegram);
        requireView(root, ViewIds.cardWarning);
        requireView(root, ViewIds.scrollView);
        View spacer = requireView(root, ViewIds.spacer);
        requireView(root, ViewIds.support_card);
        requireView(root, ViewIds.topBar);
        TextView tvAdFrequency = (TextView) requireView(root, ViewIds.tvAdFrequency);
        requireView(root, ViewIds.tvAppName);
        TextView tvCountdown = (TextView) requireView(root, ViewIds.tvCountdown);
        TextView tvInstructions = (TextView) requireView(root, ViewIds.tvInstructions);
        requireView(root, ViewIds.tvInstructionsTitle);
        requireView(root, ViewIds.tvSubtitle);
        requireView(root, ViewIds.tvSupportMeta);
        requireView(root, ViewIds.tvTitle);
        requireView(root, ViewIds.tvWarning);

        FrameLayout rootLayout = (FrameLayout) root;
        binding = new SupportBinding(rootLayout, btnClickHere, btnClose, btnHowToOpenAds,
                btnJoinTelegram, spacer, tvAdFrequency, tvCountdown, tvInstructions);
        setContentView(rootLayout);

        launchIntent = getIntent();
        adUrl = launchIntent.getStringExtra("adUrl");
        directAdUrl = launchIntent.getStringExtra("directAd");
        // The field's current value, true, serves as the default when the extra is absent.
        useInAppBrowser = launchIntent.getBooleanExtra("inApp", useInAppBrowser);

        // Without cached settings none of the texts or timings below can be computed, so the
        // screen closes. The return also leaves every button unwired.
        appConfig = ProApplication.instance.settings;
        if (appConfig == null) {
            Toast.makeText(this, "App details not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Reset on every open, so the flag is only true after this visit records a click or a
        // grace period in finishInterstitial.
        ConfigUtils.setSupportAdClicked(this, false);

        // The close button is shown only when directAd is present and starts with "http".
        if (TextUtils.isEmpty(directAdUrl) || !directAdUrl.startsWith("http")) {
            binding.btnClose.setVisibility(View.GONE);
        }

        // supportReopenMinutes is converted as minutes here and in every other use in this class.
        // toHours truncates: 90 gives "1h", while 45 gives 0 hours and falls back to the minutes
        // with the "m" suffix.
        long adHours = TimeUnit.MINUTES.toHours(appConfig.supportReopenMinutes);
        String adEvery = adHours > 0
                ? adHours + "h"
                : appConfig.supportReopenMinutes + "m";

        binding.tvAdFrequency.setText("Open 1 AD per " + adEvery);
        // supportWaitSeconds is the wait in seconds. The same value is later posted as the browser delay
        // and passed as the "timer" extra.
        binding.tvCountdown.setText("Wait time: " + appConfig.supportWaitSeconds
                + "s • Trigger: every " + adEvery + " • Auto close: ON");
        binding.tvInstructions.setText("Open the ad, wait "
                + appConfig.supportWaitSeconds + ", then return to continue watching.");

        Animation anim = AnimationUtils.loadAnimation(this, AnimIds.zoom_anim_loop);
        binding.btnClickHere.startAnimation(anim);

        // The index tells SupportClickListener which button it serves: 0 close, 1 Telegram, 2
        // how-to, 3 the main ad button.
        binding.btnClose.setOnClickListener(new SupportClickListener(this, 0));

        binding.btnJoinTelegram.setOnClickListener(new SupportClickListener(this, 1));

        binding.btnHowToOpenAds.setOnClickListener(new SupportClickListener(this, 2));

        binding.btnClickHere.setOnClickListener(new SupportClickListener(this, 3));
    }

    // Finds a required child of the layout or throws naming the missing ID.
    private static View requireView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The resource name makes the exception message show a readable ID instead of a
            // number.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    public final void showInterstitialAd() {
        // Ignores taps while an attempt is running or while the activity is going away.
        if (appConfig == null || adInFlight || isFinishing() || isDestroyed()) {
            return;
        }

        // With interstitialEnabled false, the interstitial path is skipped entirely and adUrl is opened
        // instead.
        if (!appConfig.interstitialEnabled) {
            Log.d("SupportActivity", "Interstitial disabled. Opening support URL.");
            openSupportFallback();
            return;
        }

        // The window argument is supportReopenMinutes minutes in milliseconds, with a negative setting
        // clamped to 0.
        int failureCount = ConfigUtils.getFailureCount(
                this,
                TimeUnit.MINUTES.toMillis(Math.max(0, appConfig.supportReopenMinutes))
        );
        if (failureCount >= 3) {
            Log.d("SupportActivity", "3 failures recorded. Using support URL.");
            openSupportFallback();
            return;
        }

        Log.d("SupportActivity", "Interstitial attempt: " + (failureCount + 1));

        if (adInFlight || isFinishing() || isDestroyed()) return;

        // Set before any request so that callbacks and the timeout see an active attempt. The
        // button stays disabled until finishInterstitial or the fallback re-enables it.
        adInFlight = true;
        interstitialShown = false;
        binding.btnClickHere.setEnabled(false);

        // Example: at elapsedRealtime 100000 the deadline is 112000. The delay below is recomputed
        // after the dialog is built and clamped at 0 in case setup overran.
        timeoutAtMillis = SystemClock.elapsedRealtime() + AD_LOAD_TIMEOUT_MS;
        showLoadingDialog();
        startCountdown();

        // Registered before the request, so even a result delivered during the request call
        // reaches this activity.
        adHelper.target = this;
        AdMavenManager.currentActivity = this;

        timeoutRunnable = new SupportTask(this, 2);
        long timeoutDelay = Math.max(
                0L,
                timeoutAtMillis - SystemClock.elapsedRealtime()
        );
        mainHandler.postDelayed(timeoutRunnable, timeoutDelay);

        if (!isFinishing() && !isDestroyed()) {
            // Re-read from ProApplication rather than taken from the appConfig field, so the
            // setting is checked again just before requesting.
            AppSettings currentConfig = ProApplication.instance.settings;
            if (currentConfig != null && currentConfig.interstitialEnabled) {
                try {
                    // After a successful request control returns here, and the result arrives
                    // later through the callbacks or the timeout.
                    AdMavenManager.request(AdRequestMode.SHOW, this);
                    Log.d("AdMavenInterstitial", "Interstitial requested");
                    return;
                } catch (RuntimeException e) {
                    Log.e("AdMavenInterstitial", "Interstitial request failed", e);
                }
            } else {
                Log.d("AdMavenInterstitial", "Interstitial disabled");
            }
        }

        // Reached when the request threw, the settings were missing or turned off, or the activity
        // began finishing. The attempt is ended as a failure so the dialog and the disabled button
        // do not stay stuck.
        if (adInFlight) {
            failInterstitial("Request rejected");
        }
    }

    private void showLoadingDialog() {

        // Does nothing while finishing, and an already open dialog is kept, so repeated calls
        // never stack dialogs.
        if (isFinishing() || isDestroyed()) return;

        if (loadingDialog != null
                && loadingDialog.isShowing()) return;

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Paddings and sizes are in dp and go through dpToPx, so the layout scales with screen
        // density.
        layout.setPadding(
                dpToPx(24),
                dpToPx(20),
                dpToPx(24),
                dpToPx(20)
        );

        ProgressBar progress = new ProgressBar(this);
        layout.addView(
                progress,
                new LinearLayout.LayoutParams(
                        dpToPx(36),
                        dpToPx(36)
                )
        );

        // Kept in a field until clearPendingAd nulls it; the starting text mirrors the 12-second
        // timeout.
        loadingText = new TextView(this);
        loadingText.setText("Loading ad... 12s");
        loadingText.setTextSize(17);
        loadingText.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams textParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        textParams.leftMargin = dpToPx(20);
        layout.addView(loadingText, textParams);

        loadingDialog = new AlertDialog.Builder(this)
                .setView(layout)
                .setCancelable(false)
                .create();
        // Touches outside do not dismiss it, so it closes only through clearPendingAd.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

    }

    private void startCountdown() {

        // Removing the previous runnable first keeps at most one countdown chain posted on
        // mainHandler.
        if (countdownRunnable != null) {
            mainHandler.removeCallbacks(countdownRunnable);
        }

        countdownRunnable = new SupportTask(this, 3);

        // Runs the first tick now on the calling thread rather than after a delay.
        countdownRunnable.run();
    }

    public final void finishInterstitial(boolean adClicked) {
        // Second and later calls for the same attempt return here, for example the timeout firing
        // after a failure callback already ended it.
        if (!adInFlight) return;

        adInFlight = false;

        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }

        // Teardown runs before any branch, so the dialog, countdown, timeout and callbacks are
        // gone whatever the outcome.
        clearPendingAd();
        // Only clears registrations still pointing at this activity, leaving another owner's
        // registration in place.
        if (AdMavenManager.currentActivity == this) {
            AdMavenManager.currentActivity = null;
        }
        if (adHelper.target == this) {
            adHelper.target = null;
        }
        binding.btnClickHere.setEnabled(true);

        // A click stores the current wall-clock time as support_time_ms, sets the clicked flag,
        // clears the failure record and closes the screen.
        if (adClicked) {
            long nowMs = System.currentTimeMillis();
            SharedPreferences prefs = ConfigUtils.getPrefs(this);
            prefs.edit().putLong("support_time_ms", nowMs).apply();
            ConfigUtils.setSupportAdClicked(this, true);
            ConfigUtils.clearFailureCount(this);
            ConfigUtils.setPlayerCalled(this, 1);
            Log.d("SupportActivity", "Interstitial completed successfully");
            Toast.makeText(this, "Thank you for support.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Shown but not clicked: the screen closes without counting a failure or saving a grace
        // period.
        if (interstitialShown) {
            Log.w("SupportActivity", "Interstitial ended after showing");
            finish();
            return;
        }

        long timeoutMs = TimeUnit.MINUTES.toMillis(
                Math.max(0, appConfig.supportReopenMinutes)
        );
        SharedPreferences prefs =
                getSharedPreferences("DataPreferences", MODE_PRIVATE);
        int failureCount = ConfigUtils.getFailureCount(this, timeoutMs);
        long nowMs = System.currentTimeMillis();
        // failure_start keeps the time of the first failure in a run; a count of 0 restarts it at
        // now.
        long failureStart = failureCount == 0
                ? nowMs
                : prefs.getLong("failure_start", nowMs);
        // The count goes up by one but is capped at 3, the count that opens the fallback below.
        int nextFailureCount = Math.min(failureCount + 1, 3);

        prefs.edit()
                .putInt("failure_count", nextFailureCount)
                .putLong("failure_start", failureStart)
                .apply();

        Log.w("SupportActivity", "Interstitial failure count: " + nextFailureCount);

        if (nextFailureCount >= 3) {
            Log.d("SupportActivity", "Third failure. Opening support URL.");
            openSupportFallback();
            return;
        }

        // Example with supportReopenMinutes 60: now minus 3,600,000 plus 300,000 stores a stamp 55
        // minutes in the past, leaving 5 minutes of the 60-minute window. With supportReopenMinutes 0
        // the stamp lands 5 minutes in the future.
        long graceTime = System.currentTimeMillis()
                - TimeUnit.MINUTES.toMillis(Math.max(0, appConfig.supportReopenMinutes))
                + GRACE_PERIOD_MS;
        ConfigUtils.getPrefs(this)
                .edit()
                .putLong("support_time_ms", graceTime)
                .apply();
        // The clicked flag is set on this path too. The stored state then differs from a real
        // click only in the earlier timestamp and the kept failure count.
        ConfigUtils.setSupportAdClicked(this, true);
        Log.d("SupportActivity", "5-minute support grace period saved");
        finish();
    }

    public final void failInterstitial(String reason) {
        // The guard keeps a reason from being logged after the attempt has already ended.
        if (!adInFlight) return;
        Log.w("SupportActivity", "Interstitial failure: " + reason);
        finishInterstitial(false);
    }

    /**
     * Every step checks for null, so it can run when no attempt was started, as it does from
     * onDestroy.
     */
    public final void clearPendingAd() {

        if (countdownRunnable != null) {
            mainHandler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

        loadingText = null;
    }

    /**
     * Called once the interstitial is on screen: the loading dialog and its countdown are no
     * longer needed, while the attempt stays open until the ad closes.
     */
    public final void onInterstitialDisplayed() {
        clearPendingAd();
    }

    /**
     * Example: at density 2.75, 24 dp becomes round(66.0) = 66 px and 36 dp becomes 99 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(
                dp * getResources()
                        .getDisplayMetrics()
                        .density
        );
    }

    public final void handleAdFailure(AdType adType, String error) {
        // Failures for other ad types, or failures arriving when no attempt is running, are
        // ignored.
        if (adType == AdType.INTERSTITIAL && adInFlight) {
            Log.e("SupportActivity", "Interstitial failed: " + error);
            failInterstitial(error);
        }
    }
    public final boolean isCustomTabsSupported() {

        // Any installed app exporting a service for this action counts; flag 0 adds no extra match
        // filters.
        Intent serviceIntent =
                new Intent("android.support.customtabs.action.CustomTabsService");

        return getPackageManager().resolveService(
                serviceIntent,
                0
        ) != null;
    }
    public final void openInAppBrowser() {

        // Copying launchIntent carries its extras (adUrl, directAd, inApp) into the new activity,
        // along with the timer and url added below.
        Intent browserIntent =
                new Intent(launchIntent);
        browserIntent.setClass(
                this,
                CustomBrowserActivity.class
        );

        browserIntent.putExtra(
                "timer",
                appConfig.supportWaitSeconds
        );

        browserIntent.putExtra(
                "url",
                adUrl
        );
        startActivity(browserIntent);

        // openSupportFallback posts this after supportWaitSeconds seconds; onResume removes it if the user
        // returns while it is still set.
        fallbackRunnable = new SupportTask(this, 0);
    }

    public final void openSupportFallback() {
        // Without adUrl there is nothing to open, so the button is re-enabled and no browser
        // return is expected.
        if (TextUtils.isEmpty(adUrl)) {
            Log.w("SupportActivity", "Support URL unavailable");
            Toast.makeText(this, "Ad URL not available", Toast.LENGTH_SHORT).show();
            binding.btnClickHere.setEnabled(true);
            return;
        }

        binding.btnClickHere.setEnabled(false);
        // Lets onResume tell a return from the browser apart from any other resume.
        pendingBrowserReturn = true;

        if (useInAppBrowser) {

            openInAppBrowser();

        } else {

            // Builds the Custom Tabs extras by hand on a plain ACTION_VIEW intent.
            Intent customTabIntent =
                    new Intent(Intent.ACTION_VIEW);

            customTabIntent.putExtra(
                    CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE,
                    CustomTabsIntent.SHOW_PAGE_TITLE
            );

            boolean hasSession =
                    customTabIntent.hasExtra(
                            CustomTabsIntent.EXTRA_SESSION
                    );

            // Browsers recognise a Custom Tabs intent by the EXTRA_SESSION key, so the key is
            // added with a null binder when absent.
            if (!hasSession) {

                Bundle sessionBundle =
                        new Bundle();

                sessionBundle.putBinder(
                        CustomTabsIntent.EXTRA_SESSION,
                        null
                );

                customTabIntent.putExtras(sessionBundle);
            }

            customTabIntent.putExtra(
                    CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS,
                    true
            );

            customTabIntent.putExtras(
                    new Bundle()
            );

            customTabIntent.putExtra(
                    CustomTabsIntent.EXTRA_SHARE_STATE,
                    CustomTabsIntent.SHARE_STATE_DEFAULT
            );

            // Accept-Language goes in through the browser headers bundle. This happens only on API
            // 24 and above, only when LocaleUtils gives a non-empty value, and never over a value
            // already present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                String acceptLanguage =
                        LocaleUtils.getAcceptLanguage();

                if (!TextUtils.isEmpty(acceptLanguage)) {

                    Bundle headers;

                    final String HEADERS_KEY =
                            "com.android.browser.headers";

                    final String TAG_ACCEPT_LANG =
                            "Accept-Language";

                    if (customTabIntent.hasExtra(HEADERS_KEY)) {
                        headers =
                                customTabIntent.getBundleExtra(
                                        HEADERS_KEY
                                );
                    } else {
                        headers =
                                new Bundle();
                    }

                    boolean containsKey =
                            headers.containsKey(
                                    TAG_ACCEPT_LANG
                            );

                    if (!containsKey) {
                        headers.putString(
                                TAG_ACCEPT_LANG,
                                acceptLanguage
                        );

                        customTabIntent.putExtra(
                                HEADERS_KEY,
                                headers
                        );
                    }
                }
            }

            boolean disableBackgroundInteraction =
                    customTabIntent.getBooleanExtra(
                            "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                            false
                    );

            ActivityOptions activityOptions = null;

            // Options are only built on API 34 and above. Below that optionsBundle stays null and
            // the tab starts with default options.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activityOptions = ActivityOptions.makeBasic();
                ActivityOptionsApi34.apply(activityOptions);
            }

            if (Build.VERSION.SDK_INT >= 36) {
                if (activityOptions == null) {
                    activityOptions = ActivityOptions.makeBasic();
                }

                // On API 36 and above, background interaction is enabled unless the
                // DISABLE_BACKGROUND_INTERACTION extra is true.
                ActivityOptionsApi36.setInteractionEnabled(activityOptions, !disableBackgroundInteraction);
            }
            Bundle optionsBundle = null;
            if (activityOptions != null) {
                optionsBundle = activityOptions.toBundle();
            }

            try {

                // Without a Custom Tabs service the in-app browser is used. If starting the tab
                // throws, the catch does the same, and either path sets fallbackRunnable.
                if (!isCustomTabsSupported()) {

                    openInAppBrowser();

                } else {

                    customTabIntent.setData(
                            Uri.parse(adUrl)
                    );

                    startActivity(
                            customTabIntent,
                            optionsBundle
                    );

                    fallbackRunnable = new SupportTask(this, 1);
                }
            } catch (ActivityNotFoundException |
                     SecurityException |
                     IllegalArgumentException exception) {

                openInAppBrowser();
            }

        }

        // Example: supportWaitSeconds 15 posts the task 15,000 ms later and shows "Stay on page for 15
        // seconds...".
        if (fallbackRunnable != null) {

            long browserWaitMs =
                    TimeUnit.SECONDS.toMillis(
                            appConfig.supportWaitSeconds
                    );

            mainHandler.postDelayed(
                    fallbackRunnable,
                    browserWaitMs
            );

            Toast.makeText(
                    this,
                    "Stay on page for "
                            + appConfig.supportWaitSeconds
                            + " seconds...",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }


    public final void openUrlExternally(String url) {
        // An empty URL returns before any parsing or launch is tried.
        if (TextUtils.isEmpty(url)) return;

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException |
                 SecurityException |
                 IllegalArgumentException ignored) {
            // Invalid or unsupported URL. Do not interrupt the support flow.
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Another screen may have taken the shared callbacks while this one was paused, so they
        // are reclaimed while an attempt runs.
        if (adInFlight) {
            adHelper.target = this;
            AdMavenManager.currentActivity = this;
        }

        if (pendingBrowserReturn) {
            // Cleared at once so later resumes do not repeat this handling.
            pendingBrowserReturn = false;

            if (fallbackRunnable != null) {
                // The pending browser task is cancelled and replaced by the dialog, which is shown
                // only if it is not already showing.
                mainHandler.removeCallbacks(fallbackRunnable);
                fallbackRunnable = null;

                // Built on first need and then reused; the dialog is read from the holder's target
                // field.
                if (pendingDialogHolder == null)
                    pendingDialogHolder = new TaggedDelegate(this,new TaggedDispatcher(21,this));

                Dialog dialog = (Dialog) pendingDialogHolder.target;

                if (dialog != null && !dialog.isShowing())
                    dialog.show();
            }

            // Re-enabled after any browser return, undoing the disable in openSupportFallback.
            binding.btnClickHere.setEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        // Every posted task is removed before binding is dropped, so none runs against a destroyed
        // activity.
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }

        clearPendingAd();

        if (fallbackRunnable != null) {
            mainHandler.removeCallbacks(fallbackRunnable);
            fallbackRunnable = null;
        }

        // The shared static registrations are cleared only if this activity still owns them.
        if (AdMavenManager.currentActivity == this) {
            AdMavenManager.currentActivity = null;
        }
        if (adHelper.target == this) {
            adHelper.target = null;
        }

        binding = null;

        super.onDestroy();
    }
}
