/*
 * Search field text watcher, by kind. 1: the TV home screen's search passes the text to the shown
 * screen (onQueryChanged), as the phone's SearchView does. 2 (and others): the player's channel panel
 * (AutoTuneFragment) filters its list 300 ms after the last keystroke through TaskRunner kind 9;
 * the clearing done by resetSearch (suppressTextChange) is skipped.
 */
package com.rallevan.live.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.dispatch.TaskRunner;
import app.ui.AutoTuneFragment;
import app.ui.OrientationAwareFragment;

import com.rallevan.live.activities.TvActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String query = editable == null ? "" : editable.toString();
        switch (kind) {
            case 1: {
                TvActivity activity = (TvActivity) target;
                Fragment fragment = activity.navigationController == null ? null : activity.navigationController.currentFragment;
                if (fragment instanceof OrientationAwareFragment) {
                    ((OrientationAwareFragment) fragment).onQueryChanged(query);
                }
                return;
            }
            default: {
                AutoTuneFragment fragment = (AutoTuneFragment) target;
                if (fragment.suppressTextChange) {
                    return;
                }
                if (fragment.pendingRunnable != null) {
                    fragment.handler.removeCallbacks(fragment.pendingRunnable);
                }
                fragment.pendingRunnable = new TaskRunner(9, this, query);
                fragment.handler.postDelayed(fragment.pendingRunnable, 300L);
            }
        }
    }
}
