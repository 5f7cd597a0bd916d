/*
 * Routes clicks for many unrelated views through one listener class. The constructor stores an
 * action id and a target, and onClick switches on the id, casts the target to the type that branch
 * expects, and performs that single action. Most branches either forward the click to a static
 * handler on the target's class or call one method on a dialog, activity or fragment. The caller
 * must pair the id with a matching target, because a mismatch fails with ClassCastException at
 * click time, and any id outside 0 to 28 falls to the default branch.
 */
package com.rallevan.live.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.MenuIds;

import ui.ChooseDialogCallback;
import app.ui.HighlightsFragment;
import app.ui.M3uLoader;
import app.ui.NotificationFragment;
import app.ui.PlaylistFileHandler;
import app.ui.PlaylistFragment;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.WebActivity;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import java.util.ArrayList;

import androidx.media3.ui.R;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick and is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int actionId;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match that case's cast.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // Every case returns on its own except case 22, which leaves through break and reaches the
        // end of onClick just the same.
        switch (actionId) {
            case 0:
                ((EventDialog) target).dismiss();
                return;
            case 1:
                NotificationDialog notificationDialog = (NotificationDialog) target;
                notificationDialog.getClass();
                try {
                    // Opens actionUrl with the VIEW action; when no activity can handle it, the
                    // catch shows the exception message in a short toast instead of
                    // letting the exception escape.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationDialog.actionUrl));
                    notificationDialog.getContext().startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(notificationDialog.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                ((com.google.android.material.datepicker.n_2) target).h();
                throw null;
            case 3:
                // Cases 3 through 16 and case 19 pass the clicked view to a static method of the
                // target's own class, where the click logic lives.
                StyleCpt.h((StyleCpt) target, view);
                return;
            case 4:
                ComponentButton.a((ComponentButton) target, view);
                return;
            case 5:
                ComponentFrameLayout.a((ComponentFrameLayout) target, view);
                return;
            case 6:
                ComponentGridView.a((ComponentGridView) target, view);
                return;
            case 7:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) target, view);
                return;
            case 8:
                ComponentImageView.a((ComponentImageView) target, view);
                return;
            case 9:
                ComponentInduceClickView.a((ComponentInduceClickView) target, view);
                return;
            case 10:
                ComponentLinearLayout.a((ComponentLinearLayout) target, view);
                return;
            case 11:
                ComponentListView.a((ComponentListView) target, view);
                return;
            case 12:
                ComponentRelativeLayout.a((ComponentRelativeLayout) target, view);
                return;
            case 13:
                ComponentScrollView.a((ComponentScrollView) target, view);
                return;
            case 14:
                ComponentTextView.a((ComponentTextView) target, view);
                return;
            case 15:
                MoreOfferContainerView.c((MoreOfferContainerView) target, view);
                return;
            case 16:
                SoundImageView.c((SoundImageView) target, view);
                return;
            case 17:
                // Back-button clicks on MainActivity and WebActivity go to each activity's own
                // back handling.
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.handleBackPressed();
                return;
            case 18:
                ((WebActivity) target).backCallback.handleOnBackPressed();
                return;
            case 19:
                ComponentWebView.a((ComponentWebView) target, view);
                return;
            case 20:
                k4.n_2.a((k4.n_2) target);
                return;
            case 21:
                k4.n_2 controlView = ((k4.d_2) target).g;
                Player player = controlView.h0;
                // Acts only when h0 is set and may change the track selection parameters;
                // otherwise the click changes nothing and k stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters newParametersWithOverride = controlView.h0.getTrackSelectionParameters().buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build();
                    Player player2 = controlView.h0;
                    int sdkLevel = Util.SDK_INT;
                    // After the player receives the parameters without audio overrides, entry 1 of
                    // the settings sub texts becomes the exo_track_selection_auto text, and then k
                    // is dismissed.
                    player2.setTrackSelectionParameters(newParametersWithOverride);
                    ((String[]) controlView.f.listener)[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.k.dismiss();
                    return;
                }
                return;
            case 22:
                k4.i holder = (k4.i) target;
                k4.n_2 controlView2 = holder.x;
                // position is -1 unless the holder is bound to the adapter its RecyclerView shows.
                int position = holder.getBindingAdapterPosition();
                View anchorView = controlView2.z;
                // Row 0 opens adapter g and row 1 opens adapter i through e, both anchored at z;
                // any other result, including -1, dismisses k.
                if (position == 0) {
                    k4.g_2 optionsAdapter = controlView2.g;
                    // getClass() makes a null anchor fail with NullPointerException before e is
                    // called.
                    anchorView.getClass();
                    controlView2.e(optionsAdapter, anchorView);
                } else if (position == 1) {
                    k4.d_2 tracksAdapter = controlView2.i;
                    anchorView.getClass();
                    controlView2.e(tracksAdapter, anchorView);
                } else {
                    controlView2.k.dismiss();
                }
                break;
            case 23:
                k4.n_2 controlView3 = ((k4.d_2) target).g;
                Player player3 = controlView3.h0;
                if (player3 != null && player3.isCommandAvailable(29)) {
                    // Same guard as case 21, but the text overrides are cleared and only forced
                    // text stays selectable; no label is rewritten before k is dismissed.
                    TrackSelectionParameters newParametersWithOverride2 = controlView3.h0.getTrackSelectionParameters().buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED).build();
                    controlView3.h0.setTrackSelectionParameters(newParametersWithOverride2);
                    controlView3.k.dismiss();
                    return;
                }
                return;
            case 24:
                k4.s_2 animationController = (k4.s_2) target;
                // g() runs on every click; then the view id picks animation q for
                // exo_overflow_show or r for exo_overflow_hide, and any other id starts neither.
                animationController.g();
                if (view.getId() == R.id.exo_overflow_show) {
                    animationController.q.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    animationController.r.start();
                    return;
                }
                return;
            case 25:
                M3uLoader m3uLoader = (M3uLoader) target;
                FragmentActivity activity = m3uLoader.requireActivity();
                ArrayList items = m3uLoader.groups;
                // The callback wraps the loader, and the dialog gets the loader's own group list,
                // shown through the activity's fragment manager with the tag ChooseDialog.
                ChooseDialogCallback chooseCallback = new ChooseDialogCallback(m3uLoader);
                new ChooseDialog(items, chooseCallback).show(activity.getSupportFragmentManager(), "ChooseDialog");
                return;
            case 26:
                // The list is hidden before loadCategoryFiles runs.
                HighlightsFragment highlightsFragment = (HighlightsFragment) target;
                highlightsFragment.binding.recyclerView.setVisibility(View.GONE);
                highlightsFragment.loadCategoryFiles();
                return;
            case 27:
                Fragment notificationFragment = (NotificationFragment) target;
                // Only the DELETE label is paired with a listener, DialogMultiActionListener
                // action 1 bound to this fragment; CANCEl is passed with no listener.
                new AlertDialog.Builder(notificationFragment.requireContext()).setTitle("Delete All Notifications").setNegativeButton("CANCEl", null).setPositiveButton("DELETE", new DialogMultiActionListener(1, notificationFragment)).show();
                return;
            case 28:
                PlaylistFragment playlistFragment = (PlaylistFragment) target;
                // Without a context the click does nothing.
                if (playlistFragment.getContext() != null) {
                    Context context;
                    // The menu is anchored on the floating action button, menu_playlist is
                    // inflated into its menu, and PlaylistFileHandler handles the item clicks.
                    PopupMenu popupMenu = new PopupMenu(context = playlistFragment.getContext(), playlistFragment.binding.fab);
                    new SupportMenuInflater(context).inflate(MenuIds.menu_playlist, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PlaylistFileHandler(playlistFragment));
                    // Showing an already showing menu does nothing; a missing anchor throws
                    // IllegalStateException.
                    popupMenu.show();
                    return;
                }
                return;
            default:
                xa.d_2 delegate;
                // Any id not listed above, including negative ones, lands here and casts target to
                // xa.d_2.
                delegate = (xa.d_2) target;
                EditText editText = delegate.i;
                // With i null the click is ignored; otherwise the text is cleared when present,
                // and p() runs even if getText() returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.p();
                    return;
                }
                return;
        }
    }
}
