/*
 * Image load listener that reports the outcome to a channel-select listener.
 */
package app.web;

import android.graphics.drawable.Drawable;

import app.dispatch.TaskRunner;

import app.callbacks.ChannelSelectListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image load listener that reports the outcome to a channel-select listener. Failure shows no
 * image at once. Success posts the drawable to the main thread through a TaskRunner of kind 20.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ChannelSelectListener listener;

    public ImageLoadListener(ChannelSelectListener listener) {
        this.listener = listener;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Runs on the calling thread, unlike the success path, and passes a null image with false.
        this.listener.showImage(null, false);
        return false;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageLoader.mainHandler.post(new TaskRunner(20, this.listener, drawable));
        return true;
    }
}
