/*
 * View binding of dialog_network_stream_, the network stream form: the root and every field,
 * container and button NetworkStreamDialog and its listeners use. (Not the player panel's
 * DishBinding.)
 */
package com.rallevan.live.dialog;

import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only: nothing here inflates or checks a view, so each field is whatever
 * the creator passed, null included, and stays fixed for the binding's life.
 */
public final class NetworkStreamBinding {
    public final CoordinatorLayout root;
    public final ImageButton closeButton;
    /**
     * Most fields come in pairs: a TextInputEditText holding the typed value and the
     * TextInputLayout around it, which is the view that shows its hint and error.
     */
    public final TextInputEditText cookieInput;
    public final TextInputLayout cookieContainer;
    public final TextInputEditText drmInput;
    /**
     * DRM has both a typed input and a dropdown, while the user agent below has only a dropdown
     * and no container.
     */
    public final AutoCompleteTextView drmDropdown;
    public final TextInputLayout drmContainer;
    public final TextInputEditText originInput;
    public final TextInputLayout originContainer;
    public final FloatingActionButton playButton;
    /**
     * Here the container comes before its input, the reverse of the other pairs.
     */
    public final TextInputLayout refererContainer;
    public final TextInputEditText refererInput;
    public final AutoCompleteTextView userAgentDropdown;
    public final TextInputEditText urlInput;
    public final TextInputLayout urlContainer;

    /**
     * Each argument goes straight into the field of the same name. Five TextInputEditText, five
     * TextInputLayout and two AutoCompleteTextView parameters share types, so the compiler does
     * not catch two swapped arguments of one type; keep calls in this order.
     */
    public NetworkStreamBinding(CoordinatorLayout root, ImageButton closeButton,
                                TextInputEditText cookieInput, TextInputLayout cookieContainer,
                                TextInputEditText drmInput, AutoCompleteTextView drmDropdown,
                                TextInputLayout drmContainer, TextInputEditText originInput,
                                TextInputLayout originContainer, FloatingActionButton playButton,
                                TextInputLayout refererContainer, TextInputEditText refererInput,
                                AutoCompleteTextView userAgentDropdown, TextInputEditText urlInput,
                                TextInputLayout urlContainer) {
        this.root = root;
        this.closeButton = closeButton;
        this.cookieInput = cookieInput;
        this.cookieContainer = cookieContainer;
        this.drmInput = drmInput;
        this.drmDropdown = drmDropdown;
        this.drmContainer = drmContainer;
        this.originInput = originInput;
        this.originContainer = originContainer;
        this.playButton = playButton;
        this.refererContainer = refererContainer;
        this.refererInput = refererInput;
        this.userAgentDropdown = userAgentDropdown;
        this.urlInput = urlInput;
        this.urlContainer = urlContainer;
    }
}
