/*
 * Adapts a dialog button click to the static DialogHelper.handleResult, passing the
 * parameters, dialog and player holder given at construction; the DialogInterface and which arguments are
 * ignored, so every button that uses this listener acts the same.
 */
package com.rallevan.live.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import transport.cct.TaggedDispatcher;
import androidx.media3.common.TrackSelectionParameters;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final TrackSelectionParameters parameters;
    public final DialogHelper dialog;
    public final TaggedDispatcher playerHolder;

    public DialogConfirmListener(@NonNull TrackSelectionParameters parameters, @NonNull DialogHelper dialog,
                                 TaggedDispatcher playerHolder) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.playerHolder = playerHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.handleResult(parameters, this.dialog, playerHolder);
    }
}
