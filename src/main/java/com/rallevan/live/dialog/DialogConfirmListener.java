/*
 * Adapts a dialog button click to the static SettingsDialogFragment.handleResult, passing the
 * source, owner and item given at construction; the DialogInterface and which arguments are
 * ignored, so every button that uses this listener acts the same.
 */
package com.rallevan.live.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import transport.cct.TaggedDispatcher;
import u1.l1_2;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final l1_2 source;
    public final SettingsDialogFragment owner;
    public final TaggedDispatcher item;

    public DialogConfirmListener(@NonNull l1_2 source, @NonNull SettingsDialogFragment owner,
                                 TaggedDispatcher item) {
        this.source = source;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsDialogFragment.handleResult(source, owner, item);
    }
}
