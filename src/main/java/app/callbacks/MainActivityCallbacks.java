/*
 * Single callback object for the main screen that implements several listener interfaces at once.
 * It reapplies layout and the ad dialog on restore, keeps the toolbar title and toolbar state in
 * step with navigation, and sets an extra on a held intent when c is called. The activity's
 * unusedFlag records whether the sub-page toolbar state is applied, so onTitleChanged and
 * onNavItemChanged both read and reset it and must agree on it.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.widget.Toolbar;

import app.config2.AppUtils;
import app.navigation.ChangeListener;
import app.resources.ViewIds;
import app.state.ConfigStore;
import app.task.IntentHolder;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.dialog.ActionClickListener;
import com.rallevan.live.dialog.Dialogs;

import java.util.Objects;

public final class MainActivityCallbacks implements ConfigStore, e.b_2, ChangeListener {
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
        mainActivity.adFragment = null;
        Dialogs.showAdDialog(mainActivity, mainActivity.adConfig.url);
    }

    @Override
    public void onTitleChanged(String str) {
        MainActivity mainActivity = this.activity;
        ((Toolbar) mainActivity.binding.toolbar).setTitle(str);
        // The app name and the four section names count as top-level titles; any other title is
        // treated as a sub-page.
        if (str.equals(mainActivity.appName) || str.equals("Categories") || str.equals("Sports") || str.equals("Highlights") || str.equals("Settings")) {
            // Top-level titles undo the sub-page state only when unusedFlag says it was applied,
            // so repeated top-level titles make no further calls.
            if (mainActivity.unusedFlag) {
                android.support.v4.media.session.b_2 supportActionBar = mainActivity.u();
                Objects.requireNonNull(supportActionBar);
                supportActionBar.Y(false);
                mainActivity.unusedFlag = false;
                return;
            }
            return;
        }
        // While exitPending is set, sub-page titles leave the toolbar untouched; otherwise the
        // navigation click listener is attached and unusedFlag is set.
        if (!mainActivity.exitPending) {
            android.support.v4.media.session.b_2 supportActionBar2 = mainActivity.u();
            Objects.requireNonNull(supportActionBar2);
            supportActionBar2.Y(true);
            ((Toolbar) mainActivity.binding.toolbar).setNavigationOnClickListener(new ActionClickListener(17, mainActivity));
            mainActivity.unusedFlag = true;
        }
    }

    @Override
    public void c(Object obj) {
        obj = (e.a_2) obj;
        IntentHolder intentHolder = this.activity.helper;
        // With no holder this does nothing. Otherwise the isPlayerActivity extra is true exactly
        // when the app cannot draw overlays, checked at the moment c is called.
        if (intentHolder != null) {
            ((Intent) intentHolder.intent).putExtra("isPlayerActivity", !Settings.canDrawOverlays((MainActivity) intentHolder.owner));
        }
    }

    @Override
    public void onNavItemChanged(int i) {
        String str;
        MainActivity mainActivity = this.activity;
        // Known nav ids map to fixed titles; any other id falls back to the app name.
        if (i == ViewIds.nav_settings) {
            str = "Settings";
        } else if (i == ViewIds.nav_highlights) {
            str = "Highlights";
        } else if (i == ViewIds.nav_sports) {
            str = "Sports";
        } else if (i == ViewIds.nav_cats) {
            str = "Categories";
        } else {
            str = mainActivity.appName;
        }
        ((Toolbar) mainActivity.binding.toolbar).setTitle(str);
        // Changing nav items always returns to the top-level state, resetting unusedFlag if it was
        // set.
        if (mainActivity.unusedFlag) {
            android.support.v4.media.session.b_2 supportActionBar = mainActivity.u();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.Y(false);
            mainActivity.unusedFlag = false;
        }
    }
}
