/*
 * Item clicks of NetworkStreamDialog's user-agent dropdown. The chosen position becomes
 * selectedUaIndex, which DialogClickListener turns into a User-Agent value when playing. The
 * custom position opens a one-field input whose OK stores the typed agent through
 * InputConfirmListener.
 */
package com.rallevan.live.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.config2.ConfigUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.shared.TaggedDelegate;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final NetworkStreamDialog owner;

    public DialogItemClickListener(NetworkStreamDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selectedUaIndex = position;
        if (position == owner.customUaIndex) {
            View input = LayoutInflater.from(owner.requireContext()).inflate(LayoutIds.layout_text_input, null, false);
            TextInputLayout inputLayout = (TextInputLayout) input;
            TextInputEditText editText = input.findViewById(ViewIds.text_input_edit_text);
            editText.setText(owner.userAgent);
            new AlertDialog.Builder(owner.requireContext())
                    .setTitle(ConfigUtils.userAgentNames[position])
                    .setView(inputLayout)
                    .setPositiveButton("OK", new InputConfirmListener(owner, new TaggedDelegate(inputLayout, editText)))
                    .setNegativeButton("Cancel", null)
                    .show();
        }
    }
}
