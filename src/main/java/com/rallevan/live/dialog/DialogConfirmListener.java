/*
 * Adapts a dialog button click to the static DialogHelper.handleResult, passing the
 * source, owner and item given at construction; the DialogInterface and which arguments are
 * ignored, so every button that uses this listener acts the same.
 */
package com.rallevan.live.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import transport.cct.TaggedDispatcher;
import androidx.media3.common.TrackSelectionParameters;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final TrackSelectionParameters source;
    public final DialogHelper owner;
    public final TaggedDispatcher item;

    public DialogConfirmListener(@NonNull TrackSelectionParameters source, @NonNull DialogHelper owner,
                                 TaggedDispatcher item) {
        this.source = source;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.handleResult(source, owner, item);
    }
}
