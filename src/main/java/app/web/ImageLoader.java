/*
 * Loads an image URL into an ImageView with Glide, falling back to the bundled icon drawable. Also
 * holds the shared main-thread handler that other classes use to post UI work.
 */
package app.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.resources.DrawableIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Static helpers for Glide image loading plus a shared main-looper handler.
 */
public abstract class ImageLoader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadIcon(Context context, String url, ImageView imageView) {
        // A null address skips the network and shows the icon directly.
        if (url == null) {
            Glide.with(context).load(DrawableIds.icon).into(imageView);
            return;
        }
        RequestManager requestManager = Glide.with(context);
        RequestBuilder iconRequest = requestManager.load(DrawableIds.icon);
        // Builds a Drawable request for the address and passes separate clones of the icon request
        // as error and thumbnail, so each call gets its own builder instead of sharing one.
        requestManager.asDrawable().load(url).error(iconRequest.clone()).thumbnail(iconRequest.clone()).into(imageView);
    }
}
