/*
 * Handles clicks on the track dialog's (DialogHelper) buttons by mode: 0 only dismisses it,
 * while other values first report a positive-button click.
 */
package com.rallevan.live.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

public final class AlertButtonListener implements View.OnClickListener {
    public final int mode;
    public final DialogHelper dialog;

    public AlertButtonListener(@NonNull DialogHelper dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Dismiss the dialog
                dialog.dismiss();

                break;

            // Every mode except 0 lands here, so unknown values act as the positive button,
            // calling positiveListener before dismissing.
            default:
                dialog.positiveListener.onClick(dialog.getDialog(),
                        DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
                break;
        }
    }
}
