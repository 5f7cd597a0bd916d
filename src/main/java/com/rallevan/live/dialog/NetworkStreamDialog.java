/*
 * Full-height bottom sheet form for playing a stream the user enters: URL, cookie, referer,
 * origin, DRM key, DRM scheme and user agent. onCreateView binds the required views into
 * NetworkStreamBinding. onViewCreated fills both dropdowns and attaches DialogClickListener,
 * DialogItemClickListener and DialogActionListener instances. onStart stretches the sheet to the
 * usable window height. userAgent, customUaIndex and selectedUaIndex are state shared with the
 * listeners, which DialogClickListener reads when building the play URL.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.R;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.config2.ConfigUtils;
import androidx.viewbinding.ViewBindings;

public class NetworkStreamDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; every listener reaches the form's views through it.
     */
    public NetworkStreamBinding binding;
    /**
     * The custom user agent typed by the user, written by InputConfirmListener.
     */
    public String userAgent;
    /**
     * The dropdown position that means a custom user agent, fixed to 7 in onViewCreated.
     */
    public int customUaIndex;
    /**
     * The chosen user-agent position starts at 0, which adds no User-Agent parameter when playing.
     */
    public int selectedUaIndex;

    @Override
    public final int getTheme() {
        return StyleIds.FullScreenBottomSheetDialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialog_network_stream_, null, false);
        // id follows each lookup, so the exception below names the first view missing from the
        // layout.
        int id = ViewIds.close_button;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = ViewIds.cookie;
            TextInputEditText cookieInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (cookieInput != null) {
                id = ViewIds.cookie_container;
                TextInputLayout cookieContainer = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (cookieContainer != null) {
                    id = ViewIds.drm;
                    TextInputEditText drmInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (drmInput != null) {
                        id = ViewIds.drm_button;
                        AutoCompleteTextView drmDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
                        if (drmDropdown != null) {
                            id = ViewIds.drm_container;
                            TextInputLayout drmContainer = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                            if (drmContainer != null) {
                                id = ViewIds.origin;
                                TextInputEditText originInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                if (originInput != null) {
                                    id = ViewIds.origin_container;
                                    TextInputLayout originContainer = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (originContainer != null) {
                                        id = ViewIds.play;
                                        FloatingActionButton playButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                                        if (playButton != null) {
                                            id = ViewIds.ref_container;
                                            TextInputLayout refererContainer = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (refererContainer != null) {
                                                id = ViewIds.referer;
                                                TextInputEditText refererInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                if (refererInput != null) {
                                                    id = ViewIds.toolbar_ns;
                                                    // The toolbar is required to exist but is not kept
                                                    // in the binding.
                                                    if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.ua_button;
                                                        AutoCompleteTextView userAgentDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
                                                        if (userAgentDropdown != null) {
                                                            id = ViewIds.url;
                                                            TextInputEditText urlInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                            if (urlInput != null) {
                                                                id = ViewIds.url_container;
                                                                TextInputLayout urlContainer = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                if (urlContainer != null) {
                                                                    binding = new NetworkStreamBinding(root, closeButton, cookieInput, cookieContainer, drmInput,
                                                                            drmDropdown, drmContainer, originInput, originContainer, playButton,
                                                                            refererContainer, refererInput, userAgentDropdown, urlInput, urlContainer);
                                                                    return root;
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
        // Reached only when a required view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // Acts only when the dialog is a BottomSheetDialog and its design_bottom_sheet
        // container exists.
        if (d instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                int height;
                // On API 30 and up the height is the window bounds minus the system bar insets,
                // counted even when the bars are hidden, for example 2400 - 80 - 130 = 2190; older
                // versions use the default display's heightPixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics metrics = requireActivity().getWindowManager().getCurrentWindowMetrics();
                    Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                    height = metrics.getBounds().height() - insets.top - insets.bottom;
                } else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    height = metrics.heightPixels;
                }
                layoutParams.height = height;
                // getLayoutParams returns the same object whose height was just changed, and
                // setting it back makes the sheet apply the new height.
                bottomSheet.setLayoutParams(bottomSheet.getLayoutParams());
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The play action lower-cases the chosen name, so ClearKey maps to DRM type 0, Widevine to
        // 1 and PlayReady to 2.
        String[] drmListArray = new String[]{"ClearKey", "Widevine", "PlayReady"};
        ArrayAdapter<String> drmTypeArrayAdapter = new ArrayAdapter<String>(getContext(), LayoutIds.dropdown_item, drmListArray);
        binding.drmDropdown.setAdapter(drmTypeArrayAdapter);
        binding.drmDropdown.setOnClickListener(new DialogClickListener(this, 2));

        // DialogClickListener compares selectedUaIndex with this value before its fixed presets 1
        // to 6, so it must not collide with those positions.
        customUaIndex = 7; // Set Custom UA index

        // The names shown in the user-agent dropdown; their positions are what selectedUaIndex is
        // compared against.
        String[] userAgents = ConfigUtils.userAgentNames;
        ArrayAdapter<String> userAgentsAdapter = new ArrayAdapter<String>(getContext(), LayoutIds.dropdown_item, userAgents);
        binding.userAgentDropdown.setAdapter(userAgentsAdapter);
        binding.userAgentDropdown.setOnItemClickListener(new DialogItemClickListener(this, 1));
        binding.userAgentDropdown.setOnClickListener(new DialogClickListener(this, 3));

        binding.urlContainer.setEndIconOnClickListener(new DialogActionListener(1, this, binding.urlInput));
        binding.cookieContainer.setEndIconOnClickListener(new DialogActionListener(1, this, binding.cookieInput));
        binding.refererContainer.setEndIconOnClickListener(new DialogActionListener(1, this, binding.refererInput));
        binding.originContainer.setEndIconOnClickListener(new DialogActionListener(1, this, binding.originInput));
        binding.drmContainer.setEndIconOnClickListener(new DialogActionListener(1, this, binding.drmInput));


        // The close button uses action 0 and the play button action 1; above, each field's end
        // icon gets a DialogActionListener with mode 1 and its own edit text.
        binding.closeButton.setOnClickListener(new DialogClickListener(this, 0));

        binding.playButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
