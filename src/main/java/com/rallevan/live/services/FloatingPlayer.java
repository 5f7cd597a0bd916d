/*
 * The floating player: a service that plays the stream of the player intent (links_model, or the
 * first link of links) in a small window drawn over other apps. It is started instead of
 * PlayerActivity when the app may draw overlays. The window's size follows the floating-player
 * setting (pref floatings: 1 small, 2 medium, 3 large); it can be dragged, closed, or opened full
 * screen in LandscapeActivity, which takes the same player while it is open.
 */
package com.rallevan.live.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.config.LinksModel;
import app.config2.ConfigUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.rallevan.live.activities.LandscapeActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * onBind returns null, so the service is only ever started, never bound.
 */
public class FloatingPlayer extends Service {
    /** The running floating player, for LandscapeActivity; null when none runs. */
    public static FloatingPlayer instance;

    public ExoPlayer player;
    public PlayerView playerView;
    public View floatingView;
    public WindowManager windowManager;
    /**
     * Shared by showWindow and the drag listener, which moves the window by changing x and y here.
     */
    public WindowManager.LayoutParams layoutParams;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the overlay permission from API 23 on, the window below could not be added, so
        // the service stops.
        if (intent == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A parcelled link wins; the links JSON string is read only when it is absent.
        LinksModel link = intent.getParcelableExtra("links_model");
        if (link == null) {
            link = firstLink(intent.getStringExtra("links"));
        }
        if (link == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        instance = this;
        // A repeated start keeps the existing window and its position and only swaps the stream.
        if (floatingView == null) {
            showWindow();
        }
        // The old player is released before the new one is built, so two streams never play at
        // once.
        if (player != null) {
            player.release();
        }
        player = PlayerActivity.buildPlayer(this, link.url, link.licenseUrl, link.secondaryLicenseUrl, link.headers, link.drmType, null);
        playerView.setPlayer(player);
        player.prepare();
        player.play();
        // START_NOT_STICKY: if the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    private static LinksModel firstLink(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Only element 0 is read. For "[]" getJSONObject throws, the catch returns null, and
            // onStartCommand stops the service.
            return PlayerActivity.parseLink(new JSONArray(json).getJSONObject(0), 0);
        } catch (JSONException e) {
            return null;
        }
    }

    private void showWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingView = LayoutInflater.from(this).inflate(LayoutIds.layout_floating_player, null);
        playerView = floatingView.findViewById(ViewIds.player_view);
        int size = ConfigUtils.getPrefs(this).getInt("floatings", 2);
        // A setting of 1 gives 0.5, 3 gives 0.8, and 2 or any other value gives 0.65. For example,
        // on a 1080 px screen with the default 2: 702 px wide and 702*9/16 = 394 px high, by
        // integer division.
        float share = size == 1 ? 0.5f : size == 3 ? 0.8f : 0.65f;
        int width = (int) (getResources().getDisplayMetrics().widthPixels * share);
        // From API 26, overlays must use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE sends keys and back presses to the app beneath instead of the window.
        layoutParams = new WindowManager.LayoutParams(width, width * 9 / 16, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 100;
        // stopSelf leads to onDestroy, which removes the window and releases the player.
        floatingView.findViewById(ViewIds.close_btn).setOnClickListener(v -> stopSelf());
        floatingView.findViewById(ViewIds.floating_fullscreen_btn).setOnClickListener(v -> {
            Intent landscape = new Intent(this, LandscapeActivity.class);
            // NEW_TASK is needed to start an activity from a service context.
            landscape.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(landscape);
        });
        floatingView.findViewById(ViewIds.floating_player).setOnTouchListener(new View.OnTouchListener() {
            private int startX;
            private int startY;
            private float touchX;
            private float touchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The drag keeps the window offset and the raw finger position from the
                        // press. Each move adds the raw delta, which is measured on the screen and
                        // so is unaffected by the window moving. For example, pressed at x=0 with
                        // rawX 300 and moved to rawX 420, x becomes 120.
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        // Returning true on the press is what lets the view receive the following
                        // move events.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        layoutParams.x = startX + (int) (event.getRawX() - touchX);
                        layoutParams.y = startY + (int) (event.getRawY() - touchY);
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        return true;
                    default:
                        return false;
                }
            }
        });
        windowManager.addView(floatingView, layoutParams);
    }

    /** Gives the player back to the floating window when LandscapeActivity closes. */
    public final void attachPlayer() {
        // Both fields are null after onDestroy, so a late call does nothing.
        if (playerView != null && player != null) {
            playerView.setPlayer(player);
        }
    }

    @Override
    public void onDestroy() {
        // LandscapeActivity is finished first, since it shares the player released below.
        if (ProApplication.instance.landscapeActivity != null) {
            ProApplication.instance.landscapeActivity.finish();
        }
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            // Clearing the view lets a new start build a fresh window.
            floatingView = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        instance = null;
        super.onDestroy();
    }
}
