/*
 * Drives the launch screen: it builds the view binding, records device facts, then walks a chain
 * that resolves an API host and loads remote content before opening the main screen.
 * fetchFirebaseConfig either reuses a cached host through loadContent or fetches Firebase Remote
 * Config, while loadContent and loadConfigJson request files under that host. handleRetry
 * escalates through remote refetch, alternate hosts and finally the error panel, counting attempts
 * in retryCount. showErrorState and showNoInternetState swap the error panel between two looks,
 * guarded by showingNoInternet so each swap only runs on a real change. checkUpdate decides
 * between an update dialog and navigateNext.
 */
package com.rallevan.live.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevan.live.app.ProApplication;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callbacks.NoOpCallbacks;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.XmlIds;

import app.callbacks.DispatchRunnable;
import app.callbacks.SplashCallbacks;
import app.callbacks.SplashClickListener;
import app.callbacks.SplashResponseCallback;

import h.q_2;

import app.callbacks.ChannelSelectListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.ui.UpdateDialogFragment;

import views.MainBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.config.AppSettings;

import q9.n_2;

import app.web.AssetReader;

import common.ScreenBinding;

import y2.s_2;

import viewmodel.UpdateState;

import app.config2.ConfigUtils;

import app.config2.AppUtils;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    /**
     * Holds the inflated views built in onCreate; every UI method reads views through it, so it
     * must be set before any of them runs.
     */
    public ScreenBinding binding;
    public ProApplication app;
    /**
     * Version and navigation settings read by checkUpdate and navigateNext; checkUpdate does
     * nothing while this is null.
     */
    public AppSettings appConfig;
    public AppSettings launchInfo;
    public String appVersions;
    public String fallbackUrl;
    /**
     * Number of handleRetry calls so far; it picks the retry stage and only grows within one
     * activity instance.
     */
    public int retryCount = 0;
    public int versionCode;
    public boolean isTv;
    /**
     * Starts true so the first showErrorState call always fills in the error texts and buttons.
     */
    public boolean showingNoInternet = true;
    public String errorMessage;

    public UpdateDialogFragment retryDialog;
    /**
     * Set only on the fallback-host stage of handleRetry and cleared at the start of every retry.
     */
    public boolean waitingForTimer = false;
    /**
     * When true, fetchFirebaseConfig skips the cached host and always queries Remote Config.
     */
    public boolean forceRemoteFetch;

    /**
     * On Android 9 and below this requires a connected NetworkInfo; above that it only checks that
     * an active network exists, not that it has working internet.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } else {
            return cm.getActiveNetwork() != null;
        }
    }

    /**
     * Escalates on each failure. Trace: retryCount 0 forces a Remote Config fetch, 1 retries
     * loadContent with hostUrl, 2 and 3 load fallbackUrl and stamp the timer, 4 or more show
     * the error container and hide the loader.
     */
    public final void handleRetry(String hostUrl) {
        // Writing the sentinel host makes a later fetchFirebaseConfig treat the cache as empty,
        // because it only reuses a host that differs from this string.
        ConfigUtils.getEditor(this).putString("api_host", "https://error_pro.com").apply();
        waitingForTimer = false;

        if (retryCount == 0) {
            forceRemoteFetch = true;
            fetchFirebaseConfig();
        } else if (retryCount < 2) {
            loadContent(hostUrl);
        } else if (retryCount < 4) {
            waitingForTimer = true;
            loadContent(fallbackUrl);
            long now = System.currentTimeMillis();
            // The timer key is suffixed with versionCode, so each installed version keeps its own
            // timestamp.
            ConfigUtils.getPrefs(this).edit().putLong("api_timer" + versionCode, now).apply();
        } else {
            ((LinearLayout) binding.errorContainer).setVisibility(View.VISIBLE);
            ((LottieAnimationView) binding.loadingView).setVisibility(View.GONE);
        }

        // Incremented after the branch, so the stage chosen above uses the count from before this
        // call.
        retryCount++;
    }

    /**
     * Launched in onCreate with the notification permission string when that permission is
     * missing.
     */
    public final
    ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new NoOpCallbacks(26));
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new SplashCallbacks(this));

    /**
     * Switches the panel to the general error look with the clear-data button, the second button
     * and the message shown; repeat calls do nothing until showNoInternetState runs.
     */
    public final void showErrorState() {
        if (showingNoInternet) {
            ((ImageView) ((MainBinding) binding.errorBinding).errorImage).setImageResource(DrawableIds.ic_warning);
            ((TextView) ((MainBinding) binding.errorBinding).errorTitle).setText(getString(StringIds.error_title));
            ((TextView) ((MainBinding) binding.errorBinding).errorTxt).setText(getString(StringIds.error_text));
            ((MaterialButton) ((MainBinding) binding.errorBinding).clearDataBtn).setVisibility(View.VISIBLE);
            ((MaterialButton) ((MainBinding) binding.errorBinding).telegramBtn).setVisibility(View.VISIBLE);
            ((TextView) ((MainBinding) binding.errorBinding).messageTxt).setVisibility(View.VISIBLE);
            showingNoInternet = false;
        }
    }

    /**
     * Counterpart of showErrorState: shows the Wi-Fi icon and texts and hides the three extra
     * controls, doing nothing if that look is already active.
     */
    public final void showNoInternetState() {
        if (!showingNoInternet) {
            ((ImageView) ((MainBinding) binding.errorBinding).errorImage).setImageResource(DrawableIds.ic_wifi_error);
            ((TextView) ((MainBinding) binding.errorBinding).errorTitle).setText(getString(StringIds.no_internet_title));
            ((TextView) ((MainBinding) binding.errorBinding).errorTxt).setText(getString(StringIds.no_internet_text));
            ((MaterialButton) ((MainBinding) binding.errorBinding).clearDataBtn).setVisibility(View.GONE);
            ((MaterialButton) ((MainBinding) binding.errorBinding).telegramBtn).setVisibility(View.GONE);
            ((TextView) ((MainBinding) binding.errorBinding).messageTxt).setVisibility(View.GONE);
            showingNoInternet = true;
        }
    }

    /**
     * Defers DispatchRunnable with code 3 by 500 ms on the main thread; all three loaders call
     * this right after switching to the no-internet look and returning early.
     */
    public final void scheduleRecheck() {
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(3, this), 500);
    }

    /**
     * An equal configVersion counts as up to date, so for example 42 against an installed 42 goes
     * straight to navigateNext, while 43 fills UpdateState and builds the dialog.
     */
    public final void checkUpdate() {
        if (appConfig != null) {
            if (appConfig.configVersion <=  versionCode) {
                navigateNext();
            } else {
                UpdateState viewModel = new ViewModelProvider(this).get(UpdateState.class);
                viewModel.versionCode = versionCode;
                viewModel.skippedVersions = appVersions;
                viewModel.websiteUrl = appConfig.websiteUrl;
                viewModel.downloadUrl = appConfig.downloadUrl;
                viewModel.changeLog = appConfig.changeLog;
                viewModel.callback = new SplashCallbacks(this);

                retryDialog = new UpdateDialogFragment();
                // If the activity is finishing or its state is saved, the dialog stays in
                // retryDialog so onResume can show it later.
                if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                    retryDialog.show(getSupportFragmentManager(), retryDialog.getTag());
                    retryDialog = null;
                }

            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so anything it sets up is in place before the framework
        // restores state.
        q_2.l();
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Each required view is looked up in turn; the first one missing throws with its resource
        // name, and id or childId always holds the ID that failed so the message names the right
        // view.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_splash, null, false);
        int id = ViewIds.error_bind;
        View errorView = ViewBindings.findChildViewById(rootView, id);
        views: {
            if (errorView != null) {
                int childId = ViewIds.clear_data_btn;
                MaterialButton clearDataBtn = ViewBindings.findChildViewById(errorView, childId);
                if (clearDataBtn != null) {
                    childId = ViewIds.error_image;
                    ImageView errorImage = ViewBindings.findChildViewById(errorView, childId);
                    if (errorImage != null) {
                        childId = ViewIds.error_title;
                        TextView errorTitle = ViewBindings.findChildViewById(errorView, childId);
                        if (errorTitle != null) {
                            childId = ViewIds.error_txt;
                            TextView errorTxt = ViewBindings.findChildViewById(errorView, childId);
                            if (errorTxt != null) {
                                childId = ViewIds.message_txt;
                                TextView messageTxt = ViewBindings.findChildViewById(errorView, childId);
                                if (messageTxt != null) {
                                    childId = ViewIds.retry_btn;
                                    MaterialButton retryBtn = ViewBindings.findChildViewById(errorView, childId);
                                    if (retryBtn != null) {
                                        childId = ViewIds.telegram_btn;
                                        MaterialButton telegramBtn = ViewBindings.findChildViewById(errorView, childId);
                                        if (telegramBtn != null) {
                                            // The error view itself must be a LinearLayout, since
                                            // it is cast here after all its children are found.
                                            LinearLayout errorLyContainer = (LinearLayout) errorView;
                                            MainBinding errorBinding = new MainBinding(
                                                    clearDataBtn, errorImage, errorTitle, errorTxt,
                                                    messageTxt, retryBtn, telegramBtn);
                                            id = ViewIds.error_ly_container;
                                            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (errorLayout != null) {
                                                id = ViewIds.imageView;
                                                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                                if (imageView != null) {
                                                    id = ViewIds.lottieAnimationView;
                                                    LottieAnimationView loading = ViewBindings.findChildViewById(
                                                            rootView, id);
                                                    if (loading != null) {
                                                        id = ViewIds.main_lay;
                                                        ConstraintLayout mainLay =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (mainLay != null) {
                                                            id = ViewIds.materialCardView;
                                                            MaterialCardView materialCardView =
                                                                    ViewBindings.findChildViewById(rootView, id);
                                                            if (materialCardView != null) {
                                                                id = ViewIds.versionTXT;
                                                                TextView versionTXT = ViewBindings.findChildViewById(
                                                                        rootView, id);
                                                                if (versionTXT != null) {
                                                                    LinearLayout rootBinding =
                                                                            (LinearLayout) rootView;
                                                                    // Only the views the other methods use are kept in
                                                                    // the binding; the lookups for the image, card and
                                                                    // main layout serve only to check that they exist.
                                                                    binding = new ScreenBinding(
                                                                            rootBinding, errorBinding,
                                                                            errorLayout, loading,
                                                                            versionTXT, 17);
                                                                    setContentView(rootBinding);
                                                                    break views;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(errorView.getResources().getResourceName(childId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        app = ProApplication.instance;

        // Any one of the leanback feature, the TV feature string or a television UI mode marks the
        // device as TV; the result is stored both in the field and in preferences.
        boolean isTV = getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                getPackageManager().hasSystemFeature("com.google.android.tv") ||
                ((UiModeManager) getSystemService(UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        isTv = isTV;
        ConfigUtils.getPrefs(this).edit().putBoolean("is_tv", isTV).apply();

        try {
            PackageInfo pInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            // On Android 10 and above the long version code is cast to int, keeping only its low
            // 32 bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                versionCode = (int) pInfo.getLongVersionCode();
            } else {
                versionCode = pInfo.versionCode;
            }
            String versionString = "Version: " + pInfo.versionName;
            ((TextView) binding.versionText).setText(versionString);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ConfigUtils.getPrefs(this).edit().putInt("non_touchscreen_ac", 1).apply();

        // Resets the stored player-called value to 0 on every launch.
        ConfigUtils.setPlayerCalled(this, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request runs only when the permission is missing and no rationale is due, so a
            // user who already declined once is not prompted again here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                    && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        launchInfo = new AppSettings();

        ((MaterialButton) ((MainBinding) binding.errorBinding).retryBtn).setOnClickListener(new SplashClickListener(this, 0));
        ((MaterialButton) ((MainBinding) binding.errorBinding).telegramBtn).setOnClickListener(new SplashClickListener(this, 1));
        ((MaterialButton) ((MainBinding) binding.errorBinding).clearDataBtn).setOnClickListener(new SplashClickListener(this, 2));
        // Called again in onResume because the system bars can reappear after the activity is
        // paused.
        AppUtils.applyFullscreenMode(this);
        // Starts the loading chain; everything after this point is driven by the callbacks and
        // retries.
        fetchFirebaseConfig();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.applyFullscreenMode(this);
        // Shows a dialog that checkUpdate could not show earlier and clears it so it appears only
        // once; any exception leaves the field set for the next resume.
        if (retryDialog != null) {
            try {
                retryDialog.show(getSupportFragmentManager(), retryDialog.getTag());
                retryDialog = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Requests app.txt under the given host with callback mode 0, passing true for the last flag
     * only on non-TV devices, and at the same time starts an IP lookup.
     */
    public final void loadContent(String hostUrl) {
        if (!isNetworkAvailable()) {
            showNoInternetState();
            scheduleRecheck();
            return;
        }
        showErrorState();
        AssetReader.load(this, hostUrl + "app.txt", null, new SplashResponseCallback(this, hostUrl, 0), !isTv);
        Context ref = app;
        // The IP endpoint comes from preferences, and both a missing and an empty value fall back
        // to the public default.
        String api = ConfigUtils.getPrefs(ref.getApplicationContext()).getString("ip_api", "https://api.myip.com/");
        if (TextUtils.isEmpty(api)) api = "https://api.myip.com/";
        AssetReader.request(api, false, null, null, new ChannelSelectListener(2, ref));
    }

    /**
     * Loads config.json under the host with callback mode 1; an empty host shows the error
     * container and sets forceRemoteFetch so the next fetch skips the cache.
     */
    public final void loadConfigJson(String hostUrl) {
        if (!isNetworkAvailable()) {
            showNoInternetState();
            scheduleRecheck();
            return;
        }
        showErrorState();
        if (TextUtils.isEmpty(hostUrl)) {
            ((LinearLayout) binding.errorContainer).setVisibility(View.VISIBLE);
            ((LottieAnimationView) binding.loadingView).setVisibility(View.GONE);
            forceRemoteFetch = true;
            return;
        }
        String url = hostUrl + "config.json";
        // Appends the current time in seconds as a cache buster, for example 1234567 ms gives
        // ?t=1234, so intermediate caches do not serve an older file.
        url += "?t=" + (System.currentTimeMillis() / 1000);
        AssetReader.load(this, url, null, new SplashResponseCallback(this, hostUrl, 1), true);
    }

    public final void fetchFirebaseConfig() {
        rb.i directExecutor = rb.i.INSTANCE;

        if (!isNetworkAvailable()) {
            showNoInternetState();
            scheduleRecheck();
            return;
        }
        showErrorState();

        // The sentinel default means no usable host has been saved yet.
        String hostUrl = ConfigUtils.getPrefs(this).getString("api_host", "https://error_pro.com");
        int code = versionCode;
        SharedPreferences prefs = getSharedPreferences("DataPreferences", Context.MODE_PRIVATE);
        // A stored timestamp of 0 or less means no timer was ever written.
        long timestamp = prefs.getLong("api_timer" + code, 0);

        // A cached host is reused for up to six hours before Remote Config is queried again
        if (!forceRemoteFetch && !"https://error_pro.com".equals(hostUrl)) {
            // With no timestamp the cached host is reused without a time limit; otherwise it is
            // reused only while less than the period has passed since the stamp.
            if (timestamp <= 0 || (System.currentTimeMillis() - timestamp) < 21600000) {
                loadContent(hostUrl);
                return;
            }
        }

        zc.b_2 remoteConfig = ((zc.i) jb.g_2.c().b(zc.i.class)).a();
        s_2 settingsBuilder = new s_2();
        int[] backoffDurations = ad.m_2.j;
        // The settings passed on are copied from a builder whose field a is set to 0.
        settingsBuilder.a = 0L;
        s_2 settings = new s_2();
        settings.a = settingsBuilder.a;
        j5.a_2.d(remoteConfig.c, new a2.j_2(5, remoteConfig, settings));

        int remoteConfigDefaultsResourceId = XmlIds.remote_config_defaults;
        Context context = remoteConfig.a;
        // Collects key and value pairs from the XML defaults resource; duplicate keys keep the
        // last value because later puts overwrite earlier ones.
        Map<String, String> defaults = new HashMap<>();

        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser =  resources.getXml(remoteConfigDefaultsResourceId);
                String currentTag = null;
                String key = null;
                String value = null;
                int eventType = parser.getEventType();

                // A small state machine: a start tag records its name, text under key or value is
                // kept, and the end of an entry commits the pair only if both parts were seen.
                while(eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }

                            key = null;
                            value = null;
                        }

                        // Clearing the tag on every end tag stops whitespace text between elements
                        // from being taken as a key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch(currentTag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }

                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } catch (IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        try {
            // The map is turned into a JSONObject and passed on in a container; on failure the
            // error is only logged and the fetch still goes ahead.
            ad.h_2 defaultsBuilder = ad.i.d();
            defaultsBuilder.a = new JSONObject(defaults);
            ad.i defaultsContainer = defaultsBuilder.a();
            remoteConfig.f.e(defaultsContainer).k(directExecutor, new tf.d_2(14));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            j5.a_2.p(null);
        }

        ad.m_2 fetchHandler = remoteConfig.g;
        // The minimum fetch interval is read from the handler's stored settings, falling back to
        // the handler's default when none is stored.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ad.m_2.i);
        // The handler's headers are copied into a new map, so adding the fetch-type header does
        // not change the handler's own map.
        HashMap<String, String> headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        n_2 fetchTask = fetchHandler.e.b()
                .f(fetchHandler.c, new ad.j_2(fetchHandler, minimumFetchInterval, headers))
                .k(directExecutor, new tf.d_2(15))
                .k(remoteConfig.c, new zc.a_2(remoteConfig));

        // The success listener is given this activity and remoteConfig, so what happens after the
        // fetch is handled there rather than here.
        ad.FetchSuccessListener successListener = new ad.FetchSuccessListener(7, this, remoteConfig);
        a9.a_2 executor = q9.i.a;
        q9.l_2 listener = new q9.l_2(executor, successListener);
        fetchTask.b.e(listener);
        fetchTask.q();
    }

    /**
     * Precondition: appConfig is non-null, which checkUpdate guarantees by checking before it
     * calls this method.
     */
    public final void navigateNext() {

        String blockedPackages = appConfig.blockedPackages;
        // An empty list or the word no in any case skips both dialogs.
        if (!TextUtils.isEmpty(blockedPackages) && !blockedPackages.equalsIgnoreCase("no")) {
            String message = appConfig.blockedMessage;
            String hint = appConfig.blockedHint;

            // A comma in the list selects the multi-app dialog; when either dialog reports it is
            // showing, navigation stops here and is left to that dialog.
            if (blockedPackages.contains(",")) {
                if (com.rallevan.live.dialog.MultiBlockedAppDialog.show(this, blockedPackages, message, hint)) return;
            } else {
                if (com.rallevan.live.dialog.BlockedAppDialog.showForPackage(this, blockedPackages, message, hint)) return;
            }
        }

        // Picks the screen from the isTv flag set in onCreate, then finishes so Back does not
        // return to the splash screen.
        startActivity(new Intent(this, isTv ? TvActivity.class : MainActivity.class));
        finish();
    }
}
