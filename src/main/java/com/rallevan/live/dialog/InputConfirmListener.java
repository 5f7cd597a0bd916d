/*
 * Dialog-button handler that stores the text from a custom user-agent input in
 * NetworkStreamDialog.userAgent and shows it in the user-agent dropdown. DialogClickListener later
 * appends this stored value when selectedUaIndex equals customUaIndex.
 */
package com.rallevan.live.dialog;

import android.content.DialogInterface;

import app.shared.TaggedDelegate;
import com.google.android.material.textfield.TextInputEditText;

public final class InputConfirmListener implements DialogInterface.OnClickListener {
    public final NetworkStreamDialog owner;
    /**
     * Its target must be a TextInputEditText, or the cast in onClick throws.
     */
    public final TaggedDelegate inputHolder;

    public InputConfirmListener(NetworkStreamDialog owner, TaggedDelegate inputHolder) {
        this.owner = owner;
        this.inputHolder = inputHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NetworkStreamDialog networkStreamDialog = this.owner;
        TextInputEditText inputField = (TextInputEditText) inputHolder.target;
        // The dropdown text is then set with filtering turned off, so showing the custom value
        // does not open or narrow the suggestion list.
        networkStreamDialog.userAgent = inputField.getText().toString();
        networkStreamDialog.binding.userAgentDropdown.setText(networkStreamDialog.userAgent, false);
    }
}
