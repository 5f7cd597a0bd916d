/*
 * Single callback object for the main screen that implements several listener interfaces at once.
 * It reapplies layout and the ad dialog on restore, keeps the toolbar title and toolbar state in
 * step with navigation, and sets an extra on a held intent and starts it when an activity result
 * arrives. The activity's started flag records whether the sub-page toolbar state is applied, so
 * onTitleChanged and onNavItemChanged both read and reset it and must agree on it.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import app.config2.AppUtils;
import app.navigation.ChangeListener;
import app.resources.ViewIds;
import app.state.ScreenCallbacks;
import app.task.IntentHolder;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.dialog.ActionClickListener;
import com.rallevan.live.dialog.Dialogs;
import com.rallevan.live.dialog.EventDialog;

import java.util.Objects;

public final class MainActivityCallbacks implements ScreenCallbacks, ActivityResultCallback<ActivityResult>, ChangeListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onRestore(Bundle bundle) {
        MainActivity mainActivity = this.activity;
        // Edge-to-edge layout is reapplied only when the activity asked for it. The ad fragment
        // reference is dropped before the ad dialog is shown again with the configured address.
        if (mainActivity.edgeToEdge) {
            AppUtils.applyEdgeToEdge(mainActivity);
        }
        mainActivity.urlFragment = null;
        Dialogs.show(mainActivity, mainActivity.settings.telegramUrl);
    }

    @Override
    public void onTitleChanged(String title) {
        MainActivity mainActivity = this.activity;
        ((Toolbar) mainActivity.binding.toolbar).setTitle(title);
        // The app name and the four section names count as top-level titles; any other title is
        // treated as a sub-page.
        if (title.equals(mainActivity.appName) || title.equals("Categories") || title.equals("Sports") || title.equals("Highlights") || title.equals("Settings")) {
            // Top-level titles undo the sub-page state only when started flag says it was applied,
            // so repeated top-level titles make no further calls.
            if (mainActivity.started) {
                androidx.appcompat.app.ActionBar supportActionBar = mainActivity.getSupportActionBar();
                Objects.requireNonNull(supportActionBar);
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                mainActivity.started = false;
                return;
            }
            return;
        }
        // While backPressedOnce is set, sub-page titles leave the toolbar untouched; otherwise the
        // navigation click listener is attached and started flag is set.
        if (!mainActivity.backPressedOnce) {
            androidx.appcompat.app.ActionBar supportActionBar2 = mainActivity.getSupportActionBar();
            Objects.requireNonNull(supportActionBar2);
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ((Toolbar) mainActivity.binding.toolbar).setNavigationOnClickListener(new ActionClickListener(17, mainActivity));
            mainActivity.started = true;
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        IntentHolder intentHolder = this.activity.intentHolder;
        // With no holder this does nothing. Otherwise the isPlayerActivity extra is true exactly
        // when the app cannot draw overlays, checked when the result arrives, and the held
        // intent starts: FloatingPlayer when overlays are allowed, else PlayerActivity.
        if (intentHolder != null) {
            ((Intent) intentHolder.intent).putExtra("isPlayerActivity", !Settings.canDrawOverlays((MainActivity) intentHolder.owner));
            EventDialog.start((MainActivity) intentHolder.owner, (Intent) intentHolder.intent);
        }
    }

    @Override
    public void onNavItemChanged(int itemId) {
        String title;
        MainActivity mainActivity = this.activity;
        // Known nav ids map to fixed titles; any other id falls back to the app name.
        if (itemId == ViewIds.nav_settings) {
            title = "Settings";
        } else if (itemId == ViewIds.nav_highlights) {
            title = "Highlights";
        } else if (itemId == ViewIds.nav_sports) {
            title = "Sports";
        } else if (itemId == ViewIds.nav_cats) {
            title = "Categories";
        } else {
            title = mainActivity.appName;
        }
        ((Toolbar) mainActivity.binding.toolbar).setTitle(title);
        // Changing nav items always returns to the top-level state, resetting started flag if it was
        // set.
        if (mainActivity.started) {
            androidx.appcompat.app.ActionBar supportActionBar = mainActivity.getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            mainActivity.started = false;
        }
    }
}
