/*
 * Shows a cancelable popup with a title, a body, an optional remote image and an optional open
 * button. The constructor only stores the four strings. onCreate inflates the layout, checks that
 * each needed child view exists, and then fills those views from the stored fields. The fields
 * must therefore be set before the dialog is first shown.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class NotificationDialog extends Dialog {
    public final String actionUrl;
    public final String body, title;
    public final String imageUrl;

    public NotificationDialog(final Context context, final String title, final String body, final String imageUrl, final String actionUrl) {
        super(context);
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_notification, null, false);
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int id = ViewIds.body_txt;
        final TextView bodyTxt = (TextView) ViewBindings.findChildViewById(view, id);
        if (bodyTxt != null) {
            id = ViewIds.image;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = ViewIds.open_btn;
                final View openBtn = (Button) ViewBindings.findChildViewById(view, id);
                if (openBtn != null) {
                    id = ViewIds.title_txt;
                    final TextView titleTxt = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleTxt != null) {
                        setContentView((RelativeLayout) view);
                        // requireNonNull throws if the dialog has no window. The transparent
                        // background lets the layout's own shape show in place of the default
                        // dialog frame.
                        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        setCancelable(true);
                        setCanceledOnTouchOutside(true);
                        titleTxt.setText(title);
                        bodyTxt.setText(body);
                        // Glide loads only a value that starts with "http", which also matches
                        // "https". A null value, an empty string or a local path hides the image
                        // with GONE, so it takes up no space in the layout.
                        if (imageUrl != null && imageUrl.startsWith("http")) {
                            Glide.with(getContext()).load(imageUrl).into(image);
                            image.setVisibility(View.VISIBLE);
                        } else {
                            image.setVisibility(View.GONE);
                        }
                        // Both null and the literal "no" hide the button. Any other value, even an
                        // empty string, shows the button and passes its clicks to
                        // ActionClickListener with code 1.
                        if (actionUrl == null || "no".equals(actionUrl)) {
                            openBtn.setVisibility(View.GONE);
                        } else {
                            openBtn.setVisibility(View.VISIBLE);
                            openBtn.setOnClickListener(new ActionClickListener(1, this));
                        }
                        return;
                    }
                }
            }
        }
        // The code reaches this point only when a lookup returned null. id still holds the id that
        // failed, so the message names the first missing view.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
