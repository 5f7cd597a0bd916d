/*
 * Routes clicks from the settings screen to one of several actions chosen by the integer given at
 * construction, so one listener class serves every settings row. Actions 0 and 1 open configured
 * URLs, 2 and 3 show notices, and 4 and 6 build confirmation dialogs that attach a
 * DialogActionListener for the fragment. Action 5 swaps a PlaylistFragment into a child container,
 * 7 edits the floating player setting, and every other value opens the network stream dialog. Each
 * action reads its state from the SettingsFragment at click time.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.resources.ViewIds;
import app.resources.StyleIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import app.config2.ConfigUtils;

import listeners.CheckedChangeListener;

import com.rallevan.live.dialog.NetworkStreamDialog;

import bindings.FloatingPlayerBinding;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values outside 0 to 7 do not fail but fall through to the network
     * stream dialog.
     */
    public final int action;
    public final SettingsFragment settingsFragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                settingsFragment.openUrl(settingsFragment.config.websiteUrl);
                return;
            case 1:
                settingsFragment.openUrl(settingsFragment.config.supportUrl);
                return;
            case 2:
                settingsFragment.showDialog("Important Notice", settingsFragment.config.noticeText);
                return;
            case 3:
                final String appName = view.getContext().getString(StringIds.app_name);
                final String message = appName + " Does not stream any of the channels included in this Application, all the streaming links are available on third party websites freely on internet. " + appName + " just giving way to stream and all content is the copyright of their owner.";
                final String text = "Copyright Alert";
                settingsFragment.showDialog(text, message);
                return;
            case 4:
                final MaterialAlertDialogBuilder exitDialog = new MaterialAlertDialogBuilder(view.getContext(), StyleIds.MyMaterialDialogTheme).setTitle("Exit");
                exitDialog.setMessage("Want to exit?");
                // The same DialogActionListener class is used with code 0 here and with code 1 in
                // the clear-data dialog.
                exitDialog.setPositiveButton("Exit", new DialogActionListener(settingsFragment, 0));
                exitDialog.setNegativeButton("Cancel", null);
                exitDialog.show();
                return;
            case 5:
                // The new fragment is stored on the settings fragment before the transaction,
                // replacing any earlier reference.
                settingsFragment.overlayFragment = new PlaylistFragment();
                final FragmentTransaction transaction = settingsFragment.getChildFragmentManager().beginTransaction();
                final int containerId = ViewIds.playlists_fragment_container;
                // A zero container id is rejected before any operation is queued on the
                // transaction.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                // replace swaps out whatever is in the container
                transaction.replace(containerId, settingsFragment.overlayFragment, null);
                transaction.commit();
                ((FrameLayout) settingsFragment.binding.fourth).setVisibility(View.VISIBLE);
                // After the container is made visible, the shared section title switches to the
                // playlist label.
                settingsFragment.application.screenCallbacks.onTitleChanged("Playlist/IPTV");
                return;
            case 6:
                final MaterialAlertDialogBuilder clearDialog = new MaterialAlertDialogBuilder(view.getContext(), StyleIds.MyMaterialDialogTheme).setTitle("Clear App Data");
                clearDialog.setMessage("Really want to clear the app data?");
                clearDialog.setPositiveButton("Yes", new DialogActionListener(settingsFragment, 1));
                clearDialog.setNegativeButton("No", null);
                clearDialog.show();
                return;
            case 7:
                final Context context = view.getContext();
                final View dialogView = settingsFragment.getLayoutInflater().inflate(LayoutIds.dialog_floating_player, null, false);
                // id holds whichever id was looked up last, so if either lookup fails the
                // exception below names that missing view's resource.
                int id = ViewIds.enable_sw;
                final Switch toggle = (Switch) ViewBindings.findChildViewById(dialogView, id);
                if (toggle != null) {
                    id = ViewIds.sp;
                    final Spinner spinner = (Spinner) ViewBindings.findChildViewById(dialogView, id);
                    if (spinner != null) {
                        final LinearLayout linearLayout = (LinearLayout) dialogView;
                        final FloatingPlayerBinding floatingPlayerBinding = new FloatingPlayerBinding(linearLayout, toggle, spinner, 7);
                        // 0 means disabled, otherwise the stored value is the spinner position plus one
                        final int floatings = ConfigUtils.getPrefs(context).getInt("floatings", 0);
                        // For example, a stored 3 checks the toggle and selects spinner position
                        // 2; with 0 the toggle stays unchecked and the spinner is disabled, with
                        // its alpha left as inflated.
                        if (floatings > 0) {
                            toggle.setChecked(true);
                            spinner.setAlpha(1.0f);
                            spinner.setSelection(floatings - 1);
                            spinner.setEnabled(true);
                            spinner.setClickable(true);
                        } else {
                            spinner.setEnabled(false);
                            spinner.setClickable(false);
                        }
                        // Toggle changes go to a CheckedChangeListener built with code 1 and the
                        // binding that holds the layout, toggle and spinner together.
                        toggle.setOnCheckedChangeListener(new CheckedChangeListener(1, floatingPlayerBinding));
                        final MaterialAlertDialogBuilder playerDialog = new MaterialAlertDialogBuilder(context, StyleIds.MyMaterialDialogTheme);
                        playerDialog.setPositiveButton("Close", null);
                        playerDialog.setView(linearLayout);
                        // The dismiss listener gets the same binding and context, so it sees the
                        // toggle and spinner as the user left them.
                        playerDialog.setOnDismissListener(new SpinnerDismissListener(floatingPlayerBinding, context));
                        playerDialog.show();
                        return;
                    }
                }
                // Reached only when the toggle or the spinner is missing from the inflated layout.
                final Resources resources = dialogView.getResources();
                final String resourceName = resources.getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // The dialog is shown through the child fragment manager, using its own tag.
                final NetworkStreamDialog networkStreamDialog = new NetworkStreamDialog();
                networkStreamDialog.show(settingsFragment.getChildFragmentManager(), networkStreamDialog.getTag());
        }
    }
}
