/*
 * Shows a dialog fragment that tells the user one installed app is blocked, with buttons to open
 * that app, go to the main screen, or leave. showForPackage first checks that the package has a
 * label, then passes the package, message and hint in the fragment arguments. onCreate reads the
 * arguments back into fields, and onCreateView builds the layout, fills it and wires the buttons
 * through BlockedAppBinding. onResume then sizes the window from the screen width. It reads
 * binding, which only onCreateView assigns, so it depends on the view having been created first.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.config.InstalledApp;
import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.TvActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;

public class BlockedAppDialog extends DialogFragment {
    public BlockedAppBinding binding;
    /**
     * These fields are copied from the fragment arguments in onCreate, so they are set again when
     * the framework recreates the fragment with its saved arguments.
     */
    public String packageName;
    public String message;
    public String hint;

    /**
     * Shows the blocked-app dialog for a single package.
     * Returns {@code false} without showing anything if no application label
     * can be found for the package.
     *
     * @param activity    The host activity.
     * @param packageName The package of the app to show.
     * @param message     The message text.
     * @param hint        The hint text.
     */
    public static boolean showForPackage(FragmentActivity activity, String packageName, String message, String hint) {
        final PackageManager packageManager = activity.getPackageManager();
        String label = null;
        try {
            label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: the label stays null
        }
        // TextUtils.isEmpty treats a null label and an empty label alike. A package that isn't
        // installed is rejected, and so is one whose label is blank, and in both cases no fragment
        // is created.
        if (TextUtils.isEmpty(label)) {
            return false;
        }
        // The values travel in setArguments, not in constructor parameters, so a fragment
        // recreated through the empty constructor still finds them in onCreate.
        final var dialog = new BlockedAppDialog();
        final Bundle args = new Bundle();
        args.putString("appPackage", packageName);
        args.putString("message", message);
        args.putString("hint", hint);
        dialog.setArguments(args);
        // show only commits a fragment transaction, so onCreate and onCreateView run after this
        // method has already returned true. The tag names the fragment in the fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "SingleBlockedAppDialog");
        return true;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The method keeps the default dialog built by DialogFragment and changes only its window
        // background and its cancel behaviour. requireNonNull throws if that dialog has no window.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * The method does nothing when the activity is null, as getActivity returns when the fragment
     * is detached. The "is_tv" flag in the private "DataPreferences" file chooses TvActivity over
     * MainActivity, and a missing key falls back to MainActivity. The host activity is finished
     * after the new one starts, so it leaves the back stack.
     */
    public final void openMainScreen(final FragmentActivity activity) {
        if (activity == null) return;
        final Intent intent = new Intent(getContext(), activity.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getBoolean("is_tv", false) ? TvActivity.class : MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without showForPackage. packageName,
        // message and hint then stay null and reach setText and findInstalledApps as null.
        final Bundle args = getArguments();
        if (args != null) {
            packageName = args.getString("appPackage");
            message = args.getString("message");
            hint = args.getString("hint");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the root's layout_* attributes are not
        // applied here. DialogFragment places the returned view into its dialog itself.
        final View view = inflater.inflate(LayoutIds.dialog_blocked_app, null, false);
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int id = ViewIds.appLogo;
        final ShapeableImageView appLogo = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (appLogo != null) {
            id = ViewIds.appName;
            final TextView appName = (TextView) ViewBindings.findChildViewById(view, id);
            if (appName != null) {
                id = ViewIds.appPackage;
                // Views that the binding does not keep are only checked for being present. Their
                // absence still throws below, just like a kept view.
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.btnPrimary;
                    final MaterialButton btnPrimary = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (btnPrimary != null) {
                        id = ViewIds.btnSecondary;
                        final MaterialButton btnSecondary = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (btnSecondary != null) {
                            id = ViewIds.btnSkipBlockedApps;
                            final ImageButton btnSkipBlockedApps = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (btnSkipBlockedApps != null) {
                                id = ViewIds.dialogCard;
                                if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds.footerText;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = ViewIds.headerSection;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = ViewIds.hintText;
                                            final TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (hintText != null) {
                                                id = ViewIds.messageText;
                                                final TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (messageText != null) {
                                                    id = ViewIds.scrollContainer;
                                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.statusBadge;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = ViewIds.titleText;
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // whose root is a different type fails here with
                                                                // ClassCastException.
                                                                binding = new BlockedAppBinding((ConstraintLayout) view, appLogo, appName,
                                                                        btnPrimary, btnSecondary, btnSkipBlockedApps, hintText, messageText);
                                                                // Set dialog content
                                                                messageText.setText(message);
                                                                binding.hintText.setText(hint);
                                                                // Get app details for the single package
                                                                ArrayList<InstalledApp> apps = InstalledApp.findInstalledApps(
                                                                        getActivity(), new String[]{packageName});
                                                                // An empty result means the package could not be
                                                                // resolved. The user is then sent to the main screen
                                                                // and the host activity is finished, but the
                                                                // filled-in view is still returned below, with no
                                                                // listeners attached to its buttons.
                                                                if (apps.isEmpty()) {
                                                                    openMainScreen(getActivity());
                                                                } else {
                                                                    // Only the first entry is used. String.format places
                                                                    // the app name into the blocked_app_single_action
                                                                    // text. The primary button's clicks go to
                                                                    // DialogActionListener with code 2 and this app
                                                                    // record. The skip button uses code 0, and the
                                                                    // secondary button uses code 1.
                                                                    final var installedApp = apps.get(0);
                                                                    binding.appName.setText(installedApp.appName);
                                                                    binding.appLogo.setImageDrawable(installedApp.icon);
                                                                    // Set up the open button with specific app name
                                                                    binding.btnPrimary.setText(
                                                                            String.format(getString(StringIds.blocked_app_single_action), installedApp.appName));
                                                                    binding.btnPrimary.setOnClickListener(new DialogActionListener(2, this, installedApp));
                                                                    // Skip goes to the main screen, the secondary button exits the app
                                                                    binding.btnSkipBlockedApps.setOnClickListener(new BlockedAppClickListener(this, 0));
                                                                    binding.btnSecondary.setOnClickListener(new BlockedAppClickListener(this, 1));
                                                                }
                                                                // binding.root is the inflated view itself, returned
                                                                // as the fragment's content.
                                                                return binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The code gets here only after a failed lookup. id was updated before each lookup, so it
        // names the first required view that the layout lacks.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        if (dialog == null) return;
        // getWindow can return null, and the resize is skipped in that case. The width is
        // recomputed on every resume, so it uses the orientation at that moment.
        if (dialog.getWindow() != null) {
            final android.util.DisplayMetrics display = getResources().getDisplayMetrics();
            final int width;
            // Landscape takes 60% of the screen width and portrait takes 95%, and the int cast
            // truncates. For example, a 1080-pixel portrait width gives 1026 pixels, and a
            // 2400-pixel landscape width gives 1440.
            final boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLand) {
                width = (int) (display.widthPixels * 0.6);
            } else {
                width = (int) (display.widthPixels * 0.95);
            }
            // Measure so constraints are laid out correctly
            binding.root.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            // Before this call the root is measured at exactly that width with unlimited height.
            // The window then gets the same fixed width and wraps its height to the measured
            // content.
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
