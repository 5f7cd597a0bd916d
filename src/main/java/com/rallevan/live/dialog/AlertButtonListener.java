/*
 * Handles clicks on a SettingsDialogFragment's buttons by mode: 0 only calls c(false, false),
 * while other values first report a positive-button click.
 */
package com.rallevan.live.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

public final class AlertButtonListener implements View.OnClickListener {
    public final int mode;
    public final SettingsDialogFragment dialog;

    public AlertButtonListener(@NonNull SettingsDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Dismiss the dialog
                dialog.c(false, false);

                break;

            // Every mode except 0 lands here, so unknown values act as the positive button,
            // calling positiveListener before c(false, false).
            default:
                dialog.positiveListener.onClick(dialog.l,
                        DialogInterface.BUTTON_POSITIVE);
                dialog.c(false, false);
                break;
        }
    }
}
