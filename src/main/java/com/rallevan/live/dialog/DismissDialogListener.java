/*
 * Dismisses the Dialog held in a TaggedDelegate's target on click; every mode value reaches the
 * same dismiss branch.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import app.shared.TaggedDelegate;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    public final TaggedDelegate dialogHolder;

    public DismissDialogListener(@NonNull TaggedDelegate dialogHolder, int mode) {
        this.mode = mode;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        // The target is read at click time, so it must hold a Dialog by then.
        Dialog dialog = (Dialog) dialogHolder.target;
        switch (mode) {
            default:
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
