/*
 * Full-screen landscape view of the floating player's stream (FloatingPlayer's fullscreen button):
 * it shows the same player in its own PlayerView while open, with close (LandscapeClickListener 0),
 * resize (1) and track selection (2). ProApplication.landscapeActivity points at it while open.
 */
package com.rallevan.live.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;

import app.callbacks.LandscapeClickListener;
import app.config2.AppUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.services.FloatingPlayer;

/**
 * The player is never created here: it is borrowed from the floating player while this screen is
 * open and handed back in onDestroy.
 */
public class LandscapeActivity extends AppCompatActivity {
    public PlayerView playerView;
    public FloatingPlayer floatingPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatingPlayer = FloatingPlayer.instance;
        // With no floating player or no player in it there is nothing to show, so the screen
        // closes before any layout is set; onDestroy still runs after finish, and its null check
        // covers the first case.
        if (floatingPlayer == null || floatingPlayer.player == null) {
            finish();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(LayoutIds.activity_landscape);
        playerView = findViewById(ViewIds.player_view);
        findViewById(ViewIds.exo_back).setOnClickListener(new LandscapeClickListener(this, 0));
        findViewById(ViewIds.resize_btn).setOnClickListener(new LandscapeClickListener(this, 1));
        findViewById(ViewIds.exo_settings).setOnClickListener(new LandscapeClickListener(this, 2));
        ProApplication.instance.landscapeActivity = this;
        // switchTargetView moves the one player from the floating window's view to this one, so
        // the video shows in only one view at a time.
        PlayerView.switchTargetView(floatingPlayer.player, floatingPlayer.playerView, playerView);
        AppUtils.configureWindow(this);
    }

    @Override
    public void onDestroy() {
        // The reference is cleared only if it still points at this instance, so destroying an
        // older landscape screen never unsets a newer one that registered itself.
        if (ProApplication.instance.landscapeActivity == this) {
            ProApplication.instance.landscapeActivity = null;
        }
        if (floatingPlayer != null) {
            // Moves the player back to the floating window's view.
            floatingPlayer.attachPlayer();
        }
        super.onDestroy();
    }
}
