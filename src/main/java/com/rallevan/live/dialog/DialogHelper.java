/*
 * The player's track selection dialog, with the static dialog and callback helpers that share its
 * class. newInstance builds one tab per supported track type the player's current tracks have
 * (video, audio, text); TrackPagerAdapter shows the tabs, AlertButtonListener handles Cancel and
 * OK, and OK runs DialogConfirmListener, which applies the tabs' choices through handleResult.
 * The helpers: resolveBoolean (a boolean theme attribute), sendResponse/sendError (hand a fetched
 * body or an error URL to a UrlCallback on the main thread), urlMatches (the URL watch of
 * UrlInterceptClient) and showPlaylistDialog (the playlist edit form).
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.task.SwitchTaskRunnable;
import app.web.UrlCallback;
import listeners.PlaylistUpdateListener;
import transport.cct.TaggedDispatcher;

public final class DialogHelper extends DialogFragment {
    /**
     * Track types that get a tab, in tab order.
     */
    public static final ImmutableList<Integer> trackTypes = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /**
     * One page per track type present, keyed by type; pageTypes keeps the tab order.
     */
    public final SparseArray<TrackPage> pageFragments = new SparseArray<>();
    public final ArrayList<Integer> pageTypes = new ArrayList<>();
    /**
     * Runs on OK (a DialogConfirmListener).
     */
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Builds the dialog for the player's current tracks and selection parameters; OK applies the
     * choices to the same player.
     */
    public static DialogHelper newInstance(Player player, DialogInterface.OnDismissListener dismissListener) {
        Tracks tracks = player.getCurrentTracks();
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        DialogHelper dialog = new DialogHelper();
        dialog.dismissListener = dismissListener;
        dialog.positiveListener = new DialogConfirmListener(parameters, dialog, new TaggedDispatcher(0, player));
        for (int i = 0; i < trackTypes.size(); i++) {
            int trackType = trackTypes.get(i);
            ArrayList<Tracks.Group> groups = new ArrayList<>();
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() == trackType) {
                    groups.add(group);
                }
            }
            if (!groups.isEmpty()) {
                TrackPage page = new TrackPage();
                page.trackGroups = groups;
                page.isDisabled = parameters.disabledTrackTypes.contains(trackType);
                page.overrides = new HashMap<>(parameters.overrides);
                dialog.pageFragments.put(trackType, page);
                dialog.pageTypes.add(trackType);
            }
        }
        return dialog;
    }

    /**
     * Rebuilds the parameters from every tab (disabled flag and overrides per track type) and
     * hands them to the player the dispatcher carries.
     */
    public static void handleResult(TrackSelectionParameters parameters, DialogHelper dialog, TaggedDispatcher playerHolder) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < trackTypes.size(); i++) {
            int trackType = trackTypes.get(i);
            TrackPage page = dialog.pageFragments.get(trackType);
            builder.setTrackTypeDisabled(trackType, page != null && page.isDisabled);
            builder.clearOverridesOfType(trackType);
            Map<TrackGroup, TrackSelectionOverride> overrides = page == null ? Collections.emptyMap() : page.overrides;
            for (TrackSelectionOverride override : overrides.values()) {
                builder.addOverride(override);
            }
        }
        ((Player) playerHolder.payload).setTrackSelectionParameters(builder.build());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(requireActivity());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.track_selection_dialog, container, false);
        TabLayout tabLayout = view.findViewById(ViewIds.track_selection_dialog_tab_layout);
        ViewPager viewPager = view.findViewById(ViewIds.track_selection_dialog_view_pager);
        Button cancelButton = view.findViewById(ViewIds.track_selection_dialog_cancel_button);
        Button okButton = view.findViewById(ViewIds.track_selection_dialog_ok_button);
        viewPager.setAdapter(new TrackPagerAdapter(this, getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(pageFragments.size() > 1 ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(new AlertButtonListener(this, 0));
        okButton.setOnClickListener(new AlertButtonListener(this, 1));
        return view;
    }

    /**
     * One tab: a TrackSelectionView over the groups of one track type, keeping the user's choice.
     */
    public static final class TrackPage extends Fragment implements TrackSelectionView.TrackSelectionListener {
        public List<Tracks.Group> trackGroups;
        public boolean isDisabled;
        public Map<TrackGroup, TrackSelectionOverride> overrides;

        public TrackPage() {
            // Retain instance across activity re-creation to prevent losing access to init data.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TrackSelectionView trackSelectionView = new TrackSelectionView(requireContext());
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(false);
            trackSelectionView.setAllowAdaptiveSelections(true);
            trackSelectionView.init(trackGroups, isDisabled, overrides, null, this);
            return trackSelectionView;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }
    }

    /**
     * Reads a boolean theme attribute, or returns defaultValue when the theme lacks it.
     */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }

    /**
     * Hands a fetched body to the callback on the main thread, with no headers.
     */
    public static void sendResponse(String response, UrlCallback callback) {
        sendError(response, null, callback);
    }

    /**
     * Hands a URL (an error URL, or a body) and the headers to the callback on the main thread
     * (SwitchTaskRunnable kind 13).
     */
    public static void sendError(String url, Map headers, UrlCallback callback) {
        new Handler(Looper.getMainLooper()).post(new SwitchTaskRunnable(url, callback, headers, 13));
    }

    /**
     * True when url contains the watched target.
     */
    public static boolean urlMatches(String targetUrl, String url) {
        return url != null && targetUrl != null && url.contains(targetUrl);
    }

    /**
     * The playlist form: name, URL, username and password, prefilled. The confirm button passes
     * the four texts to onSubmit; Delete hands the row to DialogMultiActionListener 0. The form
     * has no control for the enabled flag, so it is not used here.
     */
    public static void showPlaylistDialog(Context context, String title, String buttonText, String name, String url, String username, String password, boolean enabled, PlaylistFormListener onSubmit, PlaylistUpdateListener deleteTarget) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_add_playlist, null, false);
        TextInputEditText nameInput = view.findViewById(ViewIds.title_input);
        TextInputEditText urlInput = view.findViewById(ViewIds.path_input);
        TextInputEditText usernameInput = view.findViewById(ViewIds.username_input);
        TextInputEditText passwordInput = view.findViewById(ViewIds.password_input);
        nameInput.setText(name);
        urlInput.setText(url);
        usernameInput.setText(username);
        passwordInput.setText(password);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(buttonText, (dialog, which) -> onSubmit.onPlaylistSubmitted(
                        String.valueOf(nameInput.getText()), String.valueOf(urlInput.getText()),
                        String.valueOf(usernameInput.getText()), String.valueOf(passwordInput.getText())))
                .setNegativeButton("Cancel", null)
                .setNeutralButton(deleteTarget == null ? null : "Delete", deleteTarget == null ? null : new DialogMultiActionListener(0, deleteTarget))
                .show();
    }
}
