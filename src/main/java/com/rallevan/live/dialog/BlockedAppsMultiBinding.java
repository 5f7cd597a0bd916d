/*
 * View binding of dialog_blocked_apps_multi, the multi blocked-app dialog: the root, its three
 * buttons, the two texts and the app list that MultiBlockedAppDialog fills or wires. (Other
 * classes named BlockedAppsMultiBinding in other packages are unrelated.)
 */
package com.rallevan.live.dialog;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class BlockedAppsMultiBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageButton skipButton;
    public final TextView hintText;
    public final TextView messageText;
    public final RecyclerView appsList;

    public BlockedAppsMultiBinding(ConstraintLayout root, MaterialButton primaryButton,
                                   MaterialButton secondaryButton, ImageButton skipButton,
                                   TextView hintText, TextView messageText, RecyclerView appsList) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.skipButton = skipButton;
        this.hintText = hintText;
        this.messageText = messageText;
        this.appsList = appsList;
    }
}
