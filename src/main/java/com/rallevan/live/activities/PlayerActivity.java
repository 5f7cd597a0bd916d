/*
 * The player screen. It plays one stream on a Media3 ExoPlayer shown in a PlayerView whose
 * controller (layout player_controls) carries the app's own buttons, wired to PlayerClickListener
 * by kind. It starts from the links_model extra (one LinksModel, e.g. from the network stream
 * dialog), from a links extra (a JSON array of link objects, as a channel or event carries them)
 * or from a url extra (a links file fetched with AssetReader, answered in PlayerCallbacks kind 0).
 * A list of links becomes stream chips (LinkChipAdapter); picking one calls
 * PlayerCallbacks.onStreamSelected, which stores the stream fields and calls startPlayback. The
 * player's events go to PlayerEventListener kind 0. Channels of ProApplication.channels open in the
 * side panel (AutoTuneFragment), and the recommendations (MoreFragment) sit below the video. The
 * app config is read again (PlayerCallbacks kind 1) so that a failed stream on an outdated app
 * offers the update.
 */
package com.rallevan.live.activities;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BackPressCallback;
import app.callbacks.CompatUtils;
import app.callbacks.FixedDrmSessionManagerProvider;
import app.callbacks.PlayerActionRunnable;
import app.callbacks.PlayerCallbacks;
import app.callbacks.PlayerClickListener;
import app.callbacks.PlayerEventListener;
import app.callbacks.PlayerFocusListener;
import app.config.AppSettings;
import app.config.LinksModel;
import app.config2.AppUtils;
import app.config2.ConfigUtils;
import app.databinding.ActivityPlayerBinding;
import app.databinding.PlayerControlsBinding;
import app.live.list.LinkChipAdapter;
import app.player.PlayerGestureListener;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.ui.AutoTuneFragment;
import app.ui.MoreFragment;
import app.ui.UpdateDialogFragment;
import app.web.AssetReader;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.UpdateState;

public class PlayerActivity extends AppCompatActivity {
    public static int DEFAULT_VALUE = 0;

    public ActivityPlayerBinding binding;
    public PlayerControlsBinding controls;
    public ExoPlayer player;
    public PlayerView playerView;
    public ProApplication proApplication;
    /** The app config read again by PlayerCallbacks kind 1; null until it arrives. */
    public AppSettings appUpdate;
    /** Comma list of version codes that may skip the update (app_versions). */
    public String appVersions;
    public int versionCode;
    /** Set on the first playing event with a panel; DispatchRunnable kind 2 clears it 3 s later. */
    public Handler handler;
    public AutoTuneFragment tvPanelFragment;
    public MoreFragment moreFragment;
    public DialogHelper dialog;
    public PlayerGestureListener gestureListener;

    public String streamUrl;
    public String licenseUrl;
    public String secondaryUrl;
    /** The selected stream's request headers ("name=value&name=value"). */
    public String headers;
    public int drmType = 2;
    public boolean drmEnabled;
    public String messageActionUrl;

    public RecyclerView linksView;
    public LinkChipAdapter linksAdapter;
    public final ArrayList links = new ArrayList();
    public View postView;
    public int startIndex;
    public int retryCount;
    /** The volume kept while muted. */
    public float savedVolume = 1.0f;

    public boolean isTvLayout;
    public boolean fullscreen;
    public boolean paused;
    public boolean muted;
    public boolean playbackError;
    public boolean isFirstLoad = true;
    public boolean pipEnabled;
    public boolean switching;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        proApplication = ProApplication.instance;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        playerView = binding.playerView;
        controls = PlayerControlsBinding.bind(playerView);
        linksView = binding.linksView;
        gestureListener = new PlayerGestureListener(playerView);
        playerView.setOnTouchListener(gestureListener);

        controls.fullscreenButton.setOnClickListener(new PlayerClickListener(this, 0));
        controls.channelsButton.setOnClickListener(new PlayerClickListener(this, 1));
        controls.backButton.setOnClickListener(new PlayerClickListener(this, 2));
        controls.pipButton.setOnClickListener(new PlayerClickListener(this, 3));
        controls.playButton.setOnClickListener(new PlayerClickListener(this, 4));
        controls.pauseButton.setOnClickListener(new PlayerClickListener(this, 5));
        controls.unlockButton.setOnClickListener(new PlayerClickListener(this, 6));
        controls.lockButton.setOnClickListener(new PlayerClickListener(this, 7));
        controls.resizeButton.setOnClickListener(new PlayerClickListener(this, 8));
        controls.settingsButton.setOnClickListener(new PlayerClickListener(this, 9));
        controls.volumeButton.setOnClickListener(new PlayerClickListener(this, 10));
        binding.messageCard.setOnClickListener(new PlayerClickListener(this, 11));
        controls.extraButton.setOnClickListener(new PlayerClickListener(this, 12));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
        binding.root.getViewTreeObserver().addOnGlobalFocusChangeListener(new PlayerFocusListener(this));

        AppSettings config = proApplication.settings;
        if (config != null && !TextUtils.isEmpty(config.maintenanceMessage)) {
            binding.messageText.setText(config.maintenanceMessage);
            messageActionUrl = config.supportUrl;
            binding.messageCard.setVisibility(View.VISIBLE);
        }

        // The channel panel is offered when there are channels to tune to.
        if (proApplication.channels != null && !proApplication.channels.isEmpty()) {
            tvPanelFragment = new AutoTuneFragment();
            tvPanelFragment.playerActivity = this;
            // The channel being played (a channel card sets selectedItem) is the panel's selection.
            tvPanelFragment.selectedIndex = proApplication.channels.indexOf(proApplication.selectedItem);
            getSupportFragmentManager().beginTransaction().replace(binding.dishContainer.getId(), tvPanelFragment).commitNow();
        } else {
            controls.channelsButton.setVisibility(View.GONE);
        }
        moreFragment = new MoreFragment();
        getSupportFragmentManager().beginTransaction().replace(binding.moreContainer.getId(), moreFragment).commit();

        // The config is read again for the update check on a failed stream.
        String host = ConfigUtils.getPrefs(this).getString("api_host", null);
        if (!TextUtils.isEmpty(host)) {
            AssetReader.load(this, host + "app.txt", null, new PlayerCallbacks(this, 1), true);
        }

        boolean tv = ConfigUtils.isTv(this);
        if (tv || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen = true;
        } else if (ConfigUtils.getPrefs(this).getBoolean("fullscreen", false)) {
            // "Fullscreen Playback" (Settings) starts full screen, as the fullscreen button does.
            fullscreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        updateControls();
        readIntent();
        // "Tv/Dish Mode" (Settings) opens the channel panel, as the channels button does.
        if (tvPanelFragment != null && ConfigUtils.getPrefs(this).getBoolean("is_tv_mode", false)) {
            controls.channelsButton.performClick();
        }
        ConfigUtils.showExternalAd(this);
        new Handler(getMainLooper()).postDelayed(new PlayerActionRunnable(this, 2), 1000L);
    }

    /** Starts playback from whatever the intent carries. */
    private void readIntent() {
        LinksModel model = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (LinksModel) app.belverix.BackInvokedHelpers.getLinksModel(getIntent())
                : (LinksModel) getIntent().getParcelableExtra("links_model");
        startIndex = getIntent().getIntExtra("index", 0);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            controls.titleText.setText(title);
        }
        String linksJson = getIntent().getStringExtra("links");
        String url = getIntent().getStringExtra("url");
        if (model != null) {
            if (model.name != null) {
                controls.titleText.setText(model.name);
            }
            // A single link has no chips: the selection keeps startIndex (the one-shot switching).
            switching = true;
            new PlayerCallbacks(this, 0).onStreamSelected(model.url, model.licenseUrl, model.secondaryLicenseUrl,
                    model.headers, model.drmType, model.drmForced);
        } else if (linksJson != null) {
            loadLinks(linksJson, false);
        } else if (url != null) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            AssetReader.load(this, url, null, new PlayerCallbacks(this, 0), true);
        } else {
            startPlayback("https://pro.com", "pro", null, null, null);
        }
    }

    /**
     * Reads a JSON array of link objects into the stream chips and plays the link at startIndex.
     * switching is true when a channel of the side panel brought the links: that selection keeps
     * startIndex, and the first link plays.
     */
    public final void loadLinks(String json, boolean switching) {
        links.clear();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                LinksModel link = parseLink(item, i);
                links.add(link);
            }
        } catch (JSONException e) {
        }
        if (links.isEmpty()) {
            startPlayback("https://pro.com", "pro", null, null, null);
            return;
        }
        this.switching = switching;
        int index = switching || startIndex < 0 || startIndex >= links.size() ? 0 : startIndex;
        PlayerCallbacks listener = new PlayerCallbacks(this, 0);
        linksAdapter = new LinkChipAdapter(this, links, listener);
        linksAdapter.selectedPosition = index;
        linksView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        linksView.setAdapter(linksAdapter);
        linksView.setVisibility(links.size() > 1 ? View.VISIBLE : View.GONE);
        LinksModel link = (LinksModel) links.get(index);
        proApplication.currentLink = json;
        String url = link.url.replaceAll("\\\\", "").replaceAll("]", "").replaceAll("\"", "");
        listener.onStreamSelected(url, link.licenseUrl, link.secondaryLicenseUrl, link.headers, link.drmType, link.drmForced);
        linksView.post(new PlayerActionRunnable(this, 1));
    }

    /**
     * One link object as channels and events carry it: name, link (or url), scheme (clearkey 0,
     * widevine 1, else 2), license (or drmLicense / key) with an optional second licence, headers.
     */
    public static LinksModel parseLink(JSONObject item, int position) {
        String scheme = item.optString("scheme", "").toLowerCase();
        int type = scheme.equals("widevine") ? 1 : scheme.equals("clearkey") ? 0 : item.optInt("drmType", 2);
        LinksModel link = new LinksModel(type);
        link.name = item.optString("name", "Link " + (position + 1));
        link.url = item.optString("link", item.optString("url", ""));
        link.licenseUrl = item.optString("license", item.optString("drmLicense", item.optString("key", null)));
        link.secondaryLicenseUrl = item.optString("license2", null);
        link.headers = item.optString("headers", null);
        link.drmForced = item.optBoolean("drmForced", false);
        link.data = item;
        return link;
    }

    /**
     * Plays url: the part after '|' and the headers string give request headers
     * ("name=value&name=value"); a licence with a DRM type of 0 (ClearKey, "kid:key" in hex or a
     * licence URL) or 1 (Widevine licence URL) protects the stream; type 2 plays it in the clear.
     */
    public final void startPlayback(String url, String license, String secondaryLicense, String headers, Object tag) {
        releasePlayer();
        playbackError = false;
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        player = buildPlayer(this, url, license, secondaryLicense, headers, drmType, tag);
        player.addListener(new PlayerEventListener(0, this));
        playerView.setPlayer(player);
        try {
            player.prepare();
            if (muted) {
                player.setVolume(0.0f);
            }
            if (!paused) {
                player.play();
            }
        } catch (RuntimeException e) {
            playbackError = true;
            handlePlaybackFailure(this);
        }
        binding.root.post(new PlayerActionRunnable(this, 3));
    }

    /**
     * An ExoPlayer holding url as its media item (not yet prepared), with the request headers and
     * DRM described at startPlayback. PlayerFragment and the floating player build theirs here too.
     */
    public static ExoPlayer buildPlayer(Context context, String url, String license, String secondaryLicense,
            String headers, int drmType, Object tag) {
        String mediaUrl = url == null ? "" : url;
        Map<String, String> requestHeaders = new HashMap<>();
        int bar = mediaUrl.indexOf('|');
        if (bar >= 0) {
            parseHeaders(mediaUrl.substring(bar + 1), requestHeaders);
            mediaUrl = mediaUrl.substring(0, bar);
        }
        parseHeaders(headers, requestHeaders);
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        String userAgent = requestHeaders.remove("User-Agent");
        if (userAgent != null) {
            httpFactory.setUserAgent(userAgent);
        }
        httpFactory.setDefaultRequestProperties(requestHeaders);
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, httpFactory));
        if (!TextUtils.isEmpty(license) && drmType != 2) {
            MediaDrmCallback callback;
            if (license.startsWith("http")) {
                callback = new HttpMediaDrmCallback(license, httpFactory);
            } else {
                callback = new LocalMediaDrmCallback(clearKeyJson(license, secondaryLicense).getBytes());
            }
            DefaultDrmSessionManager drm = new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(drmType == 1 ? C.WIDEVINE_UUID : C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(callback);
            sourceFactory.setDrmSessionManagerProvider(new FixedDrmSessionManagerProvider(drm, 0));
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        // "Force Low Quality" (Settings) makes the lowest bitrate the choice.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setForceLowestBitrate(ConfigUtils.getPrefs(context).getBoolean("video_setting", false)));
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).setMediaSourceFactory(sourceFactory).setTrackSelector(trackSelector).build();
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(mediaUrl));
        if (tag != null) {
            item.setTag(tag);
        }
        try {
            exoPlayer.setMediaItem(item.build());
        } catch (RuntimeException e) {
        }
        return exoPlayer;
    }

    private static void parseHeaders(String text, Map<String, String> out) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String name = pair.substring(0, eq).trim();
                if (name.equalsIgnoreCase("user-agent")) {
                    name = "User-Agent";
                }
                out.put(name, pair.substring(eq + 1).trim());
            }
        }
    }

    /** A ClearKey licence response from "kid:key" (or kid and key apart), both in hex. */
    private static String clearKeyJson(String license, String secondary) {
        String kid = license;
        String key = secondary;
        if (key == null && license.contains(":")) {
            kid = license.substring(0, license.indexOf(':'));
            key = license.substring(license.indexOf(':') + 1);
        }
        try {
            JSONObject jwk = new JSONObject().put("kty", "oct").put("k", base64Url(key)).put("kid", base64Url(kid));
            return new JSONObject().put("keys", new JSONArray().put(jwk)).put("type", "temporary").toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private static String base64Url(String hex) {
        String clean = hex == null ? "" : hex.trim();
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(2 * i, 2 * i + 2), 16);
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * A stream failed. On an outdated app (a newer config version, and the installed version not
     * among app_versions) the update dialog opens, and closing it returns to the main screen;
     * otherwise the viewer is told to try again or pick another link.
     */
    public static void handlePlaybackFailure(PlayerActivity activity) {
        activity.binding.loadingIndicator.setVisibility(View.GONE);
        AppSettings update = activity.appUpdate;
        if (update != null && update.configVersion > activity.versionCode && !activity.isFinishing()
                && !activity.getSupportFragmentManager().isStateSaved()) {
            UpdateState state = new ViewModelProvider(activity).get(UpdateState.class);
            state.versionCode = activity.versionCode;
            state.skippedVersions = activity.appVersions;
            state.websiteUrl = update.websiteUrl;
            state.downloadUrl = update.downloadUrl;
            state.changeLog = update.changeLog;
            state.callback = new PlayerCallbacks(activity, 1);
            UpdateDialogFragment updateDialog = new UpdateDialogFragment();
            updateDialog.show(activity.getSupportFragmentManager(), updateDialog.getTag());
            return;
        }
        Toast.makeText(activity, activity.links.size() > 1 ? "Stream not available, try another link" : "Stream not available, try again later", Toast.LENGTH_SHORT).show();
    }

    /** Back closes the channel panel first, then fullscreen (not on a TV), then the screen. */
    public final void handleBack() {
        if (isTvLayout && tvPanelFragment != null) {
            tvPanelFragment.hidePanel();
        } else if (fullscreen && !ConfigUtils.isTv(this)) {
            toggleFullscreen();
        } else {
            finish();
        }
    }

    public final void enterPictureInPicture() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Toast.makeText(this, "Picture-in-picture is not supported", Toast.LENGTH_SHORT).show();
            return;
        }
        PictureInPictureParams.Builder builder = CompatUtils.newPipParamsBuilder();
        if (player != null && player.getVideoSize().width > 0 && player.getVideoSize().height > 0) {
            builder.setAspectRatio(new Rational(player.getVideoSize().width, player.getVideoSize().height));
        }
        try {
            CompatUtils.enterPipMode(this, builder.build());
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (pipEnabled && player != null && player.isPlaying()) {
            enterPictureInPicture();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        playerView.setUseController(!inPictureInPicture);
    }

    public final void toggleFullscreen() {
        fullscreen = !fullscreen;
        setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        updateControls();
    }

    /**
     * Lays the screen out for the current state: fullscreen gives the video the whole window and
     * hides the bars; an open channel panel hides the player controller.
     */
    public final void updateControls() {
        if (fullscreen) {
            AppUtils.applyFullscreenMode(this);
        } else {
            AppUtils.applyNormalMode(this);
        }
        ViewGroup.LayoutParams params = binding.playerLayout.getLayoutParams();
        params.height = fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDisplayMetrics().widthPixels * 9 / 16;
        binding.playerLayout.setLayoutParams(params);
        binding.moreContainer.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        controls.fullscreenButton.setImageResource(fullscreen ? DrawableIds.mode_fit : DrawableIds.mobile_landscape_24px);
        if (isTvLayout) {
            playerView.hideController();
            playerView.setUseController(false);
        } else {
            playerView.setUseController(true);
        }
    }

    /** Shows the live badge over the video once a stream is started. */
    public final void showLiveAnimation() {
        if (binding == null) {
            return;
        }
        binding.liveAnimation.setVisibility(View.VISIBLE);
        binding.liveAnimation.playAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (postView != null) {
            binding.root.post(new PlayerActionRunnable(this, 0));
        }
        if (player != null && !paused) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean inPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode();
        if (player != null && !inPip) {
            player.pause();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        binding = null;
        super.onDestroy();
    }
}
