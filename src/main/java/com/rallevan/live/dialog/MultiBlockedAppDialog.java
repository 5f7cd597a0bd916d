/*
 * Shows a dialog that lists which of a comma-separated set of packages are installed, along with a
 * message and a hint. show() resolves the packages and returns false when none are found.
 * Otherwise it stores the matches as JSON in the fragment arguments, and onCreate parses them
 * back. onCreateView binds the views, fills the texts and wires three buttons to
 * DialogActionClickListener with action indexes 0, 1 and 2. If the restored list is empty, it opens
 * TvActivity or MainActivity instead. onResume sizes the window to a fraction of the screen width.
 * The icons stay out of the JSON; onCreate takes each again from the PackageManager.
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.live.list.BlockedAppsAdapter;
import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.TvActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import app.config.InstalledApp;
import com.google.gson.reflect.TypeToken;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultiBlockedAppDialog extends DialogFragment {

    /**
     * A single shared Gson instance writes the app list in show() and reads it in onCreate, so
     * both sides use the same serialisation.
     */
    public static final Gson gson = new Gson();
    /**
     * Set only after onCreateView has found every required view; onResume reads binding.root, so
     * it depends on the view having been created first.
     */
    public BlockedAppsMultiBinding binding;
    /**
     * Restored from the "apps" argument in onCreate and stays null if the fragment was created
     * without arguments.
     */
    public List<InstalledApp> apps;
    /**
     * appPackages keeps the raw comma-separated string passed to show(); message and hint are
     * copied into the message and hint text views.
     */
    public String appPackages, message, hint;

    /**
     * Returns true only when at least one listed package is installed, for example "a.b,c.d"
     * splits into two names and, if only c.d is found, the dialog lists one app; appPackages must
     * be non-null because split is called on it directly.
     */
    public static boolean show(FragmentActivity activity, String appPackages, String message, String hint) {
        ArrayList<InstalledApp> installedApps = InstalledApp.findInstalledApps(activity, appPackages.split(","));
        // With no installed matches no fragment is created and the caller learns this from the
        // false result.
        if (installedApps.isEmpty()) {
            return false;
        }

        MultiBlockedAppDialog fragment = new MultiBlockedAppDialog();
        Bundle args = new Bundle();
        // Every argument is a string; onCreate reads each back under the same key, so the key
        // names here and there must stay in step.
        args.putString("apps", gson.toJson(installedApps));
        args.putString("appPackages", appPackages);
        args.putString("message", message);
        args.putString("hint", hint);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "MultiBlockedAppDialog");
        return true;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window background is made transparent, so the default dialog frame does not show
        // around the inflated layout.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both the back action and a tap outside the dialog can cancel it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * The destination comes from the "is_tv" flag in the "DataPreferences" file, defaulting to
     * false and so to MainActivity; a null activity, as when the fragment is detached, does
     * nothing, and finish() closes the host so back does not return to it.
     */
    public final void openMainActivity(FragmentActivity activity) {
        if (activity == null) return;
        Intent intent = new Intent(getContext(), activity.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getBoolean("is_tv", false) ? TvActivity.class : MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            appPackages = args.getString("appPackages");
            message = args.getString("message");
            hint = args.getString("hint");
            // ItemListTypeToken supplies the element type, which is wrapped in a TypeToken for
            // Gson, and the parsed result is cast to List<InstalledApp>.
            TypeToken typeToken = new ItemListTypeToken();
            apps = (List<InstalledApp>) gson.fromJson(args.getString("apps"), TypeToken.get(typeToken.getType()));
            // The icons do not travel through Gson: each is taken again by package name.
            for (InstalledApp app : apps) {
                try {
                    app.icon = requireContext().getPackageManager().getApplicationIcon(app.packageName);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root gets no layout params from a container; onResume
        // sets the window width explicitly instead.
        View view = inflater.inflate(LayoutIds.dialog_blocked_apps_multi, null, false);
        // id is reassigned before each lookup, so when one fails it still holds that view's ID and
        // the exception below names it; the logo, card, footer, header, subtitle, scroll
        // container, badge, chip and title are only checked for presence and are not kept.
        int id = ViewIds.appLogo;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.btnPrimary;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = ViewIds.btnSecondary;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (secondaryButton != null) {
                    id = ViewIds.btnSkipBlockedApps;
                    ImageButton skipButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                    if (skipButton != null) {
                        id = ViewIds.dialogCard;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds.footerText;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds.headerSection;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds.hintText;
                                    TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (hintText != null) {
                                        id = ViewIds.messageText;
                                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (messageText != null) {
                                            id = ViewIds.multiSubTitle;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = ViewIds.rvApps;
                                                RecyclerView appsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (appsList != null) {
                                                    id = ViewIds.scrollContainer;
                                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.statusBadge;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = ViewIds.subtitleChip;
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = ViewIds.titleText;
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    // The binding keeps only the root, the two material
                                                                    // buttons, the skip button, the hint and message
                                                                    // texts, and the app list.
                                                                    binding = new BlockedAppsMultiBinding((ConstraintLayout) view, primaryButton,
                                                                            secondaryButton, skipButton, hintText, messageText, appsList);
                                                                    messageText.setText(message);
                                                                    binding.hintText.setText(hint);

                                                                    // An empty list navigates away instead of wiring the
                                                                    // list and buttons, but the view is still returned;
                                                                    // otherwise the primary button gets action 0, skip
                                                                    // gets 1 and secondary gets 2, and
                                                                    // DialogActionClickListener decides what each index
                                                                    // does.
                                                                    if (apps.isEmpty()) {
                                                                        openMainActivity(getActivity());
                                                                    } else {
                                                                        binding.appsList.setAdapter(new BlockedAppsAdapter(apps));
                                                                        binding.primaryButton.setOnClickListener(new DialogActionClickListener(this, 0));
                                                                        binding.skipButton.setOnClickListener(new DialogActionClickListener(this, 1));
                                                                        binding.secondaryButton.setOnClickListener(new DialogActionClickListener(this, 2));
                                                                    }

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
        }
        // Reached only when a lookup returned null; id is the ID that was being looked up at that
        // point.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped when the fragment has no dialog or the dialog has no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int orientation = getResources().getConfiguration().orientation;
            boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            // The cast truncates the result, for example a 2000 px landscape width gives 1200 and
            // a 1080 px portrait width gives 1026.
            double widthRatio = isLandscape ? 0.6 : 0.95;
            int dialogWidth = (int) (displayMetrics.widthPixels * widthRatio);

            binding.root.measure(View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The root is first measured at the exact computed width with unbounded height; the
            // window then takes that width and wraps its height to the content.
            getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
