/*
 * View binding of dialog_blocked_app, the single blocked-app dialog: the root and the views
 * BlockedAppDialog fills or wires.
 */
package com.rallevan.live.dialog;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each field is final and set only in the constructor, so a binding always refers to the same
 * views for its whole life.
 */
public final class BlockedAppBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView appLogo;
    public final TextView appName;
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final ImageButton btnSkipBlockedApps;
    public final TextView hintText;
    public final TextView messageText;

    /**
     * The constructor only stores the references it is given and checks none for null, so the
     * caller must pass views already found in the inflated layout.
     */
    public BlockedAppBinding(ConstraintLayout root, ShapeableImageView appLogo, TextView appName,
                             MaterialButton btnPrimary, MaterialButton btnSecondary,
                             ImageButton btnSkipBlockedApps, TextView hintText, TextView messageText) {
        this.root = root;
        this.appLogo = appLogo;
        this.appName = appName;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnSkipBlockedApps = btnSkipBlockedApps;
        this.hintText = hintText;
        this.messageText = messageText;
    }
}
