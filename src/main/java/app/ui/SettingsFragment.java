/*
 * Builds the settings screen: onCreateView inflates the layout and binds its five containers into
 * a BannerBinding. onViewCreated then fills the general, communicate and about containers with
 * rows inflated from one shared row layout. Navigation rows pass a distinct integer code to
 * SettingsClickListener. Toggle rows embed a SettingSwitch that starts from a stored boolean
 * preference and reports changes to a PrefToggleListener. While overlayFragment is set, search
 * text is forwarded to it, and closeOverlay tears it down and restores the screen.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.rallevan.live.app.ProApplication;

import bindings.BannerBinding;
import app.callbacks.NavClickListener;
import app.config.AppSettings;
import app.config2.ConfigUtils;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import databinding.BlockedAppsMultiBinding;
import app.widget.SettingSwitch;

/**
 * Overrides the closeOverlay and onQueryChanged hooks of OrientationAwareFragment and sets its
 * inherited label.
 */
public class SettingsFragment extends OrientationAwareFragment {

    /**
     * Field order is fixed by the constructor call in onCreateView: first is the about container,
     * second the communicate container, third the general container, fourth the playlist container
     * and fifth the scroll view. Every cast in this class depends on that order.
     */
    public BannerBinding binding;
    public AppSettings config;
    /**
     * Null means no overlay is open; both closeOverlay and onQueryChanged branch on this.
     */
    public PlaylistFragment overlayFragment;
    /**
     * Taken from ProApplication.instance in onViewCreated, so it is null until the view has been
     * created.
     */
    public ProApplication application;

    /**
     * Returns false after closing an open overlay, and true when there was nothing to close.
     */
    @Override
    public final boolean closeOverlay() {
        if (overlayFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(overlayFragment);
            transaction.commit();
            // Clearing the reference makes the next call return true and stops onQueryChanged from
            // forwarding.
            overlayFragment = null;
            ((FrameLayout) binding.fourth).setVisibility(View.GONE);
            // Reports the settings screen to the tracker again once the overlay has been removed.
            application.tracker.trackScreen("Settings");
            return false;
        }
        return true;
    }

    /**
     * The settings list itself has no filtering, so a query that arrives with no overlay open is
     * dropped.
     */
    @Override
    public final void onQueryChanged(String query) {
        if (overlayFragment != null) {
            overlayFragment.onQueryChanged(query);
        }
    }

    /**
     * Returns silently when the fragment has no context, because the builder needs one.
     */
    public final void showDialog(String title, String msg) {
        if (getContext() == null) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), StyleIds.MyMaterialDialogTheme)
                .setTitle(title);
        // The OK button is given a null listener.
        builder.setMessage(msg);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * If no installed activity can handle the ACTION_VIEW intent, the failure is shown as a short
     * toast with the exception's message instead of crashing. Other exception types are not
     * caught.
     */
    public final void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // label is inherited from OrientationAwareFragment and is set before any view is built.
        label = "Settings";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned view is not yet added to container.
        View view = inflater.inflate(LayoutIds.fragment_setting, container, false);
        // id always holds the ID of the last lookup, so a failed lookup falls through with that
        // value and the exception names the first missing view. For example, if
        // communicate_container is absent, the message names communicate_container.
        int id = ViewIds.about_container;
        LinearLayout aboutContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (aboutContainer != null) {
            id = ViewIds.communicate_container;
            LinearLayout communicateCont = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (communicateCont != null) {
                id = ViewIds.general_container;
                LinearLayout generalCont = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (generalCont != null) {
                    id = ViewIds.playlists_fragment_container;
                    FrameLayout playlistCont = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (playlistCont != null) {
                        id = ViewIds.scrollView;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            // The layout's root must be a LinearLayout because of this cast, and
                            // the argument order decides which field each container lands in.
                            binding = new BannerBinding((LinearLayout) view, aboutContainer, communicateCont, generalCont, playlistCont, scrollView, 12);
                            return view;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both application and config come from the process-wide instance; the bottom padding
        // applied below is read from application.
        application = ProApplication.instance;
        config = application.settings;

        ((ScrollView) binding.fifth).setClipToPadding(false);
        ((ScrollView) binding.fifth).setPadding(((ScrollView) binding.fifth).getPaddingLeft(), ((ScrollView) binding.fifth).getPaddingTop(), ((ScrollView) binding.fifth).getPaddingRight(), application.bottomPadding);

        ((FrameLayout) binding.fourth).setClipToPadding(false);
        ((FrameLayout) binding.fourth).setPadding(((FrameLayout) binding.fourth).getPaddingLeft(), ((FrameLayout) binding.fourth).getPaddingTop(), ((FrameLayout) binding.fourth).getPaddingRight(), application.bottomPadding);

        // PLAYLISTS
        BlockedAppsMultiBinding row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.playlist_play_24px);
        ((TextView) row.title).setText("Playlist");
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 5));

        // PICTURE IN PICTURE
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.pip_mode);
        ((TextView) row.title).setText("Floating Player");
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 7));

        // WEB STREAMING
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.media_link_24px);
        ((TextView) row.title).setText("Network Stream");
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 8));

        // VIDEO QUALITY
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.ic_quality);
        ((TextView) row.title).setText("Force Low Quality");
        ((TextView) row.subtitle).setText("Save data on slow connections");
        ((TextView) row.subtitle).setVisibility(View.VISIBLE);
        // Each toggle row creates its own SettingSwitch and seeds it from the stored preference,
        // which defaults to false when the key is absent. The switch gets PrefToggleListener code
        // 3 here, distinct from the codes 0, 1 and 2 used by the other switches.
        SettingSwitch videoQuality = new SettingSwitch(requireContext());
        // The preference is read only once, when the view is built, so a change made elsewhere
        // appears only after the view is recreated.
        videoQuality.setChecked(ConfigUtils.getPrefs(getContext()).getBoolean("video_setting", false));
        // For toggle rows the arrow is hidden, and the whole row gets a ClickForwarder
        // holding this same switch instance, with index 0.
        videoQuality.setOnCheckedChangeListener(new PrefToggleListener(3));
        ((LinearLayout) row.trailing).addView(videoQuality);
        ((ImageView) row.arrow).setVisibility(View.GONE);
        ((ConstraintLayout) row.root).setOnClickListener(new ClickForwarder(videoQuality, 0));
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);

        // OPEN SITE
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.language_24px);
        ((TextView) row.title).setText("Website");
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 0));

        // NOTICE BOARD
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.ic_notification);
        ((TextView) row.title).setText("Notice");
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 2));

        // ARE YOU ADULT
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.up_18_rating_24px);
        ((TextView) row.title).setText("Are you Adult");
        // Uses the same pattern for is_adult, with PrefToggleListener code 0 and row index 1.
        // CategoryListFragment reads is_adult when it filters categories, so the new value applies
        // there on its next populate.
        SettingSwitch isAdult = new SettingSwitch(requireContext());
        isAdult.setChecked(ConfigUtils.getPrefs(getContext()).getBoolean("is_adult", false));
        isAdult.setOnCheckedChangeListener(new PrefToggleListener(0));
        ((LinearLayout) row.trailing).addView(isAdult);
        ((ImageView) row.arrow).setVisibility(View.GONE);
        ((ConstraintLayout) row.root).setOnClickListener(new ClickForwarder(isAdult, 1));
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);

        // TV/DISH MODE
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.ic_auto_tune);
        ((TextView) row.title).setText("Tv/Dish Mode");
        ((TextView) row.subtitle).setText("Enable this to change channels same like dish");
        ((TextView) row.subtitle).setVisibility(View.VISIBLE);
        // Uses the same pattern for is_tv_mode, with PrefToggleListener code 1 and row index 2.
        SettingSwitch tvDishMode = new SettingSwitch(requireContext());
        tvDishMode.setChecked(ConfigUtils.getPrefs(getContext()).getBoolean("is_tv_mode", false));
        tvDishMode.setOnCheckedChangeListener(new PrefToggleListener(1));
        ((LinearLayout) row.trailing).addView(tvDishMode);
        ((ImageView) row.arrow).setVisibility(View.GONE);
        ((ConstraintLayout) row.root).setOnClickListener(new ClickForwarder(tvDishMode, 2));
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);

        // FULLSCREEN MODE
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.mobile_landscape_24px);
        ((TextView) row.title).setText("Fullscreen Playback");
        // Uses the same pattern for fullscreen, with PrefToggleListener code 2 and row index 3.
        // Rows appear in the order they are added, so moving a block reorders the screen.
        SettingSwitch fullscreen = new SettingSwitch(requireContext());
        fullscreen.setChecked(ConfigUtils.getPrefs(getContext()).getBoolean("fullscreen", false));
        fullscreen.setOnCheckedChangeListener(new PrefToggleListener(2));
        ((LinearLayout) row.trailing).addView(fullscreen);
        ((ImageView) row.arrow).setVisibility(View.GONE);
        ((ConstraintLayout) row.root).setOnClickListener(new ClickForwarder(fullscreen, 3));
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);

        // CLEAR APP DATA
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.third);
        ((ImageView) row.icon).setImageResource(DrawableIds.delete_24px);
        ((TextView) row.title).setText("Clear App Data");
        ((LinearLayout) binding.third).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 6));

        // JOIN US
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.second);
        ((ImageView) row.icon).setImageResource(DrawableIds.ic_chat);
        ((TextView) row.title).setText("Join Us");
        ((LinearLayout) binding.second).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 1));

        // SHARE WITH FRIENDS
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.second);
        ((ImageView) row.icon).setImageResource(DrawableIds.share_24px);
        ((TextView) row.title).setText("Share with Friends");
        ((LinearLayout) binding.second).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new NavClickListener(2));

        // COPYRIGHT INFORMATION
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.first);
        ((ImageView) row.icon).setImageResource(DrawableIds.copyright_24px);
        ((TextView) row.title).setText("Copyright Information");
        ((LinearLayout) binding.first).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 3));

        // EXIT APPLICATION
        row = BlockedAppsMultiBinding.inflate(getLayoutInflater(), (LinearLayout) binding.first);
        ((ImageView) row.icon).setImageResource(DrawableIds.exit_to_app_24px);
        ((TextView) row.title).setText("Exit Application");
        ((LinearLayout) binding.first).addView((ConstraintLayout) row.root);
        ((ConstraintLayout) row.root).setOnClickListener(new SettingsClickListener(this, 4));
    }

}
