/*
 * Actions for the detail fragment, chosen by mode. Mode 0 reads the fragment's data file line by
 * line and posts the text, or on an IOException the empty state, to the UI thread. Mode 1 shows
 * that empty state, mode 2 selects the first tab, and any other mode focuses the first item view,
 * if there is one.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.dispatch.TaskRunner;

public final class UiActionRunnable implements Runnable {

    public final M3uLoader fragment;
    public final int mode;

    public UiActionRunnable(M3uLoader fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                StringBuilder content = new StringBuilder();
                // try-with-resources closes both readers whether reading succeeds or fails.
                try (FileReader reader = new FileReader(fragment.dataFile);
                     BufferedReader buffered = new BufferedReader(reader)) {
                    String line;
                    while ((line = buffered.readLine()) != null) {
                        // Every line gets a trailing newline, including the last one, so an empty
                        // file gives an empty builder.
                        content.append(line).append("\n");
                    }
                    // Results are posted with runOnUiThread because views may only be changed on
                    // the main thread; a fragment detached meanwhile has no activity, and the
                    // result is dropped.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new TaskRunner(7, fragment, content));
                    }
                } catch (IOException e) {
                    // Read failures reuse this class in mode 1 to show the empty state on the UI
                    // thread.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new UiActionRunnable(fragment, 1));
                    }
                }
                break;
            }
            // Stops the refresh spinner and swaps the list for the empty-text view.
            case 1: {
                fragment.binding.swipeRefresh.setRefreshing(false);
                fragment.binding.recyclerView.setVisibility(View.GONE);
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                TabLayout tabs = fragment.binding.tabLayout;
                tabs.selectTab(tabs.getTabAt(0), true);
                break;
            }
            default: {
                View view = fragment.layoutManager.findViewByPosition(0);
                // A null view means no item view is available, so nothing is focused.
                if (view != null) {
                    view.requestFocus();
                }
                break;
            }
        }
    }
}
