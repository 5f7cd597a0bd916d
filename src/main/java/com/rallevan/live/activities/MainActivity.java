/*
 * Hosts the app's main screen. onCreate checks each required child view and builds MainBinding,
 * then wires the toolbar, bottom navigation and back handling, and runs installation checks before
 * showing a startup ad or dialog. The NavigationController from the bottom-navigation setup is
 * shared: search forwards queries to its current fragment, and back handling asks whether it is at
 * home. searchState, urlFragment and backPressedOnce hold the screen's changing state.
 * showStartupAd sets urlFragment and handleBackPressed clears it. Startup runs showStartupAd at
 * once when the application has a country code; otherwise it adds a TypedHolder for this activity
 * to ProApplication.waitingForCountry.
 */
package com.rallevan.live.activities;

import app.callbacks.BackPressCallback;
import app.callbacks.InsetsListener;
import app.callbacks.MainActivityCallbacks;
import app.callbacks.MainLayoutRunnable;
import app.callbacks.MenuClickListener;
import app.callbacks.NavClickListener;
import app.callbacks.SearchExpandListener;
import app.callbacks.TypedHolder;
import app.config.AppSettings;
import app.config2.AppUtils;
import app.config2.ConfigUtils;
import app.core.DispatchHolder;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.RawIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.task.IntentHolder;
import app.ui.OrientationAwareFragment;
import app.ui.UrlFragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import databinding.BlockedAppsMultiBinding;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.Dialogs;
import com.google.android.material.appbar.AppBarLayout;


import app.callbacks.NoOpCallbacks;


import h.q_2;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import app.navigation.NavigationController;

import views.MainBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.update.ApkUpdater;

import security.IntegrityState;
import security.StringCodec;

import device.DeviceUtils;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public MainBinding binding;
    public NavigationController navigationController;
    public UrlFragment urlFragment;
    /**
     * Set by the first back press on the home tab. While it is true, the next back press finishes
     * the activity.
     */
    public boolean backPressedOnce;

    public SearchView searchView;
    /**
     * True only on API 35 and above. It gates the AppUtils overlay shown/hidden calls made when
     * the ad fragment is added or removed.
     */
    public boolean edgeToEdge = false;
    public String appName;
    public int versionCode;
    public IntentHolder intentHolder;
    public ProApplication proApplication;
    public AppSettings settings;
    public boolean started;
    /**
     * In the shown code, -1 means no query has been reported yet, 0 an empty or null query, and 2
     * a non-empty one. handleBackPressed resets it to 0 but leaves -1 untouched.
     */
    public int searchState = -1;
    /**
     * Both launchers are registered in field initializers, so registration happens before the
     * activity reaches STARTED, as registerForActivityResult requires. The permission result goes
     * to NoOpCallbacks(23).
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NoOpCallbacks(23));
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this));

    /**
     * Added to the back dispatcher in onCreate with this activity as lifecycle owner, so it is
     * removed when the activity is destroyed.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback(this, 1);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * A null query sets state 0 and is not forwarded. "abc" sets 2 and an empty string sets 0, and
     * both are passed to the current fragment when it is an OrientationAwareFragment.
     */
    public static void onSearchQueryChanged(MainActivity mainActivity, String query) {
        if (query == null) {
            mainActivity.searchState = 0;
            return;
        }
        mainActivity.searchState = !query.isEmpty() ? 2 : 0;
        Fragment fragment = mainActivity.navigationController.currentFragment;
        if (fragment instanceof OrientationAwareFragment) {
            ((OrientationAwareFragment) fragment).onQueryChanged(query);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        q_2.l();
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root must be a LinearLayout, because MainBinding and
        // setContentView both cast it.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_main, null, false);
        // viewId is updated before each lookup, so the exception at the end of onCreate names the
        // first view that is missing.
        int viewId = ViewIds.blur_bottom;
        FrameLayout blurBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (blurBottom != null) {
            viewId = ViewIds.bottom_nav_bind;
            View bottomNavView = ViewBindings.findChildViewById(rootView, viewId);
            if (bottomNavView != null) {
                BlockedAppsMultiBinding bottomNavBinding = BlockedAppsMultiBinding.bind(bottomNavView);
                viewId = ViewIds.bottom_space;
                View bottomSpaceView = ViewBindings.findChildViewById(rootView, viewId);
                if (bottomSpaceView != null) {
                    viewId = ViewIds.main_fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (fragmentContainer != null) {
                        viewId = ViewIds.main_toolbar_layout;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (appBarLayout != null) {
                            viewId = ViewIds.overlay_layout;
                            FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (overlayLayout != null) {
                                viewId = ViewIds.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
                                if (toolbar != null) {
                                    viewId = ViewIds.top_space;
                                    View topSpaceView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (topSpaceView != null) {
                                        MainBinding mainBinding = new MainBinding((LinearLayout) rootView, blurBottom, bottomNavBinding, bottomSpaceView, fragmentContainer, toolbar, topSpaceView);
                                        this.binding = mainBinding;
                                        // On API 35 and above, the top spacer becomes visible (0
                                        // is View.VISIBLE), and both spacers get insets listeners
                                        // so the content stays clear of the system bars.
                                        if (Build.VERSION.SDK_INT >= 35) {
                                            this.edgeToEdge = true;
                                            topSpaceView.setVisibility(0);
                                            ((View) this.binding.topSpace).setOnApplyWindowInsetsListener(new InsetsListener(1));
                                            ((View) this.binding.bottomSpace).setOnApplyWindowInsetsListener(new InsetsListener(2));
                                        }
                                        setContentView((LinearLayout) this.binding.root);
                                        getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
                                        // ProApplication.instance must already be set. The
                                        // activity registers itself as the application's current
                                        // activity.
                                        ProApplication app = ProApplication.instance;
                                        this.proApplication = app;
                                        app.currentActivity = this;
                                        // Asks only on API 33 and above, only when the permission
                                        // is not granted (0 is PERMISSION_GRANTED), and only when
                                        // no rationale is due. After a denial that calls for a
                                        // rationale, it is not asked again here.
                                        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                        }
                                        this.appName = getString(StringIds.app_name);
                                        this.settings = this.proApplication.settings;
                                        setSupportActionBar((Toolbar) this.binding.toolbar);
                                        ((Toolbar) this.binding.toolbar).setTitleTextColor(-1);
                                        ((FrameLayout) this.binding.blurBottom).setOnClickListener(new NavClickListener(0));
                                        ((FrameLayout) this.binding.blurBottom).post(new MainLayoutRunnable(this, 1));
                                        // applySettings runs before buildTabs builds the tabs into
                                        // navContainer. navigationController is read only after
                                        // both, and fragments go into the main container id.
                                        MainBinding mainBinding2 = this.binding;
                                        BlockedAppsMultiBinding bottomNav = (BlockedAppsMultiBinding) mainBinding2.bottomNav;
                                        int id = ((FrameLayout) mainBinding2.mainFragmentContainer).getId();
                                        BlockedAppsMultiBinding navigation = new BlockedAppsMultiBinding(this, bottomNav, id);
                                        navigation.applySettings(this.settings);
                                        navigation.buildTabs((LinearLayout) ((BlockedAppsMultiBinding) this.binding.bottomNav).navContainer, false);
                                        this.navigationController = (NavigationController) navigation.controller;
                                        navigation.titleListener = new MainActivityCallbacks(this);
                                        try {
                                            // On API 29 and above the long version code is cast to
                                            // int, keeping only the low 32 bits. If the package
                                            // lookup fails, versionCode stays 0.
                                            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                this.versionCode = (int) packageInfo.getLongVersionCode();
                                            } else {
                                                this.versionCode = packageInfo.versionCode;
                                            }
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
                                        // Below API 24 the min SDK is taken as 23 rather than read
                                        // through DeviceUtils.
                                        int minSdkVersion = Build.VERSION.SDK_INT >= 24 ? DeviceUtils.getMinSdkVersion(getApplicationInfo()) : 23;
                                        Object lock = IntegrityState.lock;
                                        int currentVersionCode = this.versionCode;
                                        // Installation checks, skipped when the "is_tv" preference is set
                                        if (!ConfigUtils.getPrefs(this).getBoolean("is_tv", false)) {
                                            // Passes only for exactly 14. For example, 15 or an
                                            // unread 0 throws a RuntimeException.
                                            if (currentVersionCode > 14 || currentVersionCode < 14) {
                                                throw new RuntimeException("");
                                            }
                                            // Both values must match together, target 36 and min
                                            // 23. Either one differing throws.
                                            if (targetSdkVersion != 36 || minSdkVersion != 23) {
                                                throw new RuntimeException("");
                                            }
                                            // The files directory path may contain at most two dots
                                            String absolutePath = getFilesDir().getAbsolutePath();
                                            int dotCount = 0;
                                            // Counting stops once a third dot is seen. For
                                            // example, /data/user/0/com.rallevan.live/files has
                                            // two dots and passes, while one more dot anywhere
                                            // fails.
                                            for (int i = 0; i < absolutePath.length() && dotCount <= 2; i++) {
                                                if (absolutePath.charAt(i) == '.') {
                                                    dotCount++;
                                                }
                                            }
                                            if (dotCount > 2) {
                                                // onIntegrityFailure runs first, and then throwing
                                                // null raises a NullPointerException that ends
                                                // onCreate. The later checks use the same pair.
                                                AppUtils.onIntegrityFailure();
                                                throw null;
                                            }
                                            // Each bundled raw file must hold valid JSON
                                            int[] rawIds = {RawIds.loading, RawIds.live, RawIds.progress};
                                            // Each of the three raw resources is read line by
                                            // line. Line breaks are dropped before parsing.
                                            for (int rawId : rawIds) {
                                                InputStream stream = getResources().openRawResource(rawId);
                                                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                                                StringBuilder builder = new StringBuilder();
                                                try {
                                                    while (true) {
                                                        String line = reader.readLine();
                                                        if (line == null) {
                                                            break;
                                                        }
                                                        builder.append(line);
                                                    }
                                                } catch (IOException ignored) {
                                                    // whatever was read so far is parsed below
                                                } finally {
                                                    // Runs whether or not reading failed, so both the
                                                    // stream and the reader are closed before the text
                                                    // is parsed.
                                                    try {
                                                        stream.close();
                                                        reader.close();
                                                    } catch (IOException ignored) {
                                                    }
                                                }
                                                try {
                                                    // Only a top-level JSON object passes. An array,
                                                    // empty text or truncated content throws
                                                    // JSONException and fails the check.
                                                    new JSONObject(builder.toString());
                                                } catch (JSONException e) {
                                                    AppUtils.onIntegrityFailure();
                                                    throw null;
                                                }
                                            }
                                            // RawIds must declare exactly three ids and no resource may follow the third
                                            try {
                                                // Reflection on RawIds must find exactly three
                                                // declared fields. Two or four fail before any id is
                                                // read.
                                                Field[] declaredFields = RawIds.class.getDeclaredFields();
                                                if (declaredFields.length > 3 || declaredFields.length < 3) {
                                                    AppUtils.onIntegrityFailure();
                                                    throw null;
                                                }
                                                // Reads the static int of the third field (the
                                                // argument is ignored for static fields) and adds 1.
                                                // For example, a third id N means id N + 1 is looked
                                                // up.
                                                int nextId = declaredFields[2].getInt(RawIds.class) + 1;
                                                try {
                                                    // An unused id makes getResourceName throw
                                                    // NotFoundException, which passes. A resolvable name
                                                    // fails.
                                                    if (getResources().getResourceName(nextId) != null) {
                                                        AppUtils.onIntegrityFailure();
                                                        throw null;
                                                    }
                                                } catch (Resources.NotFoundException e) {
                                                    // expected: the id after the last raw file is unused
                                                }
                                            } catch (IllegalAccessException e) {
                                                // If the field cannot be read, the check fails the
                                                // same way as a wrong field count.
                                                AppUtils.onIntegrityFailure();
                                                throw null;
                                            }
                                            // The manifest must request the expected permission
                                            boolean permissionRequested = false;
                                            try {
                                                // 4096 is PackageManager.GET_PERMISSIONS, so
                                                // requestedPermissions is filled from the manifest.
                                                // It is null when the manifest requests none.
                                                String[] requestedPermissions = getPackageManager().getPackageInfo(getPackageName(), 4096).requestedPermissions;
                                                if (requestedPermissions != null) {
                                                    // Each requested permission is compared with the
                                                    // value StringCodec.decode returns. The loop stops
                                                    // at the first match.
                                                    String expectedPermission = StringCodec.decode("");
                                                    for (String permission : requestedPermissions) {
                                                        if (permission.equals(expectedPermission)) {
                                                            permissionRequested = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            } catch (PackageManager.NameNotFoundException e) {
                                                // handled as a missing permission
                                            }
                                            // Fails when the array is null, when the package
                                            // lookup throws, or when no entry matches.
                                            if (!permissionRequested) {
                                                AppUtils.onIntegrityFailure();
                                                throw null;
                                            }
                                            // Reached only after every check in this block has
                                            // passed.
                                            IntegrityState.markVerified(this);
                                        }
                                        // The non-short-circuit & evaluates both flags. Both must
                                        // be true even when the is_tv preference skipped the block
                                        // above.
                                        if (!(IntegrityState.primaryPassed & IntegrityState.secondaryPassed)) {
                                            AppUtils.onIntegrityFailure();
                                            throw null;
                                        }
                                        // A null or empty country code defers the ad by adding a
                                        // TypedHolder for this activity to waitingForCountry.
                                        // Otherwise the ad is shown immediately.
                                        if (TextUtils.isEmpty(this.proApplication.countryCode)) {
                                            ProApplication app2 = this.proApplication;
                                            TypedHolder typedHolder = new TypedHolder(0, this);
                                            app2.waitingForCountry.add(typedHolder);
                                        } else {
                                            showStartupAd();
                                        }
                                        // Replaced on every onCreate, so the application holds
                                        // callbacks for the newest instance of this activity.
                                        this.proApplication.screenCallbacks = new MainActivityCallbacks(this);
                                        File externalFilesDir = getExternalFilesDir(null);
                                        // getExternalFilesDir returns null when shared storage is
                                        // unavailable. The updater directory is set only when one
                                        // exists.
                                        if (externalFilesDir != null) {
                                            ApkUpdater.setDir(externalFilesDir);
                                        }
                                        // The getInstance result is discarded; the interstitial is
                                        // then preloaded with this activity.
                                        DispatchHolder.getInstance();
                                        DispatchHolder.preloadInterstitial(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId holds the id of that view, so the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_buttons, menu);
        // The integer passed to each MenuClickListener selects its action: 0 for refresh, 1 for
        // noti and 2 for fav.
        menu.findItem(ViewIds.refresh).setOnMenuItemClickListener(new MenuClickListener(this, 0));
        menu.findItem(ViewIds.noti).setOnMenuItemClickListener(new MenuClickListener(this, 1));
        menu.findItem(ViewIds.fav).setOnMenuItemClickListener(new MenuClickListener(this, 2));
        MenuItem searchItem = menu.findItem(ViewIds.search);
        searchItem.setOnActionExpandListener(new SearchExpandListener(this));
        SearchView searchView = (SearchView) searchItem.getActionView();
        this.searchView = searchView;
        // Looks up the SearchView's inner text field by the appcompat id so its hint and text
        // colours can be changed.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getColor(ColorIds.gray_77));
        searchAutoComplete.setTextColor(Color.WHITE);
        this.searchView.setQueryHint("Search..");
        // Query changes go to a DispatchHolder with selector 9 that holds this activity.
        this.searchView.setOnQueryTextListener(new DispatchHolder(9, this));
        return super.onCreateOptionsMenu(menu);
    }

    public final void showStartupAd() {
        // Guards a deferred call, such as one waiting on the country code, that arrives after the
        // activity has closed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String key = this.proApplication.countryCode;
        String adUrl = "";
        String action = "";
        try {
            // startAds must contain "ad". A key named after the country code plus "_ad" or
            // "_adAction" overrides the defaults. For example, with countryCode IN, "IN_ad" wins
            // over "ad", and adAction falls back to "". If "ad" is missing, adUrl stays empty.
            JSONObject config = new JSONObject(this.settings.startAds);
            adUrl = config.getString("ad");
            action = config.optString("adAction", "");
            adUrl = config.optString(key + "_ad", adUrl);
            action = config.optString(key + "_adAction", action);
        } catch (JSONException e) {
            // without a usable ad config the dialog below is shown
        }
        // Matches both http and https values. Any other value, including an empty one, leads to
        // the dialog.
        if (adUrl.startsWith("http")) {
            // The result is keyed by the UrlFragment class name and handed to
            // MainActivityCallbacks.onRestore.
            getSupportFragmentManager().setFragmentResultListener(UrlFragment.class.getName(), this, (requestKey, result) -> new MainActivityCallbacks(this).onRestore(result));
            Bundle bundle = new Bundle();
            bundle.putString("arg_ad", adUrl);
            bundle.putString("arg_action", action);
            // The grid column setting is passed to the fragment as arg_count.
            bundle.putInt("arg_count", this.settings.gridColumns);
            UrlFragment fragment = new UrlFragment();
            fragment.setArguments(bundle);
            this.urlFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Committing after state is saved would throw IllegalStateException, so the method
            // returns without showing anything.
            if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Sets fade animations for enter and exit only; popping the fragment has no animation.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            // Added over android.R.id.content, so it covers the whole main layout rather than the
            // fragment container.
            transaction.add(android.R.id.content, this.urlFragment, null);
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(null);
            transaction.commit();
            // Only when edgeToEdge is true is AppUtils told that the overlay is showing.
            if (this.edgeToEdge) {
                AppUtils.onOverlayShown(this);
                return;
            }
            return;
        }
        // Reached when no http ad URL was found. The dialog gets the settings' telegramUrl value.
        Dialogs.show(this, this.settings.telegramUrl);
    }

    public final void handleBackPressed() {
        // Leaves -1 alone, so the state stays "never searched" until a query is reported.
        if (this.searchState != -1) {
            this.searchState = 0;
        }
        if (this.urlFragment != null) {
            // While the ad's countdown is above 0, back presses are swallowed. At 0 or below, the
            // ad is removed, the overlay is cleared on API 35 and above, and the dialog is shown.
            if (this.urlFragment.countdown <= 0) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(this.urlFragment);
                transaction.commit();
                if (this.edgeToEdge) {
                    AppUtils.onOverlayHidden(this);
                }
                this.urlFragment = null;
                Dialogs.show(this, this.settings.telegramUrl);
                return;
            }
            return;
        }
        // A second press while the flag is set finishes the activity.
        if (this.backPressedOnce) {
            finish();
        } else {
            // Away from the home tab, the method returns without setting the flag.
            if (!this.navigationController.isAtHome()) {
                return;
            }
            Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
            this.backPressedOnce = true;
            // After 2000 ms, MainLayoutRunnable(this, 0) runs on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new MainLayoutRunnable(this, 0), 2000L);
        }
    }
}
