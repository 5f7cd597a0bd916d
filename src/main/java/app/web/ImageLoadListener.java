/*
 * Image load listener that reports the outcome to a channel-select listener.
 */
package app.web;

import android.graphics.drawable.Drawable;

import app.dispatch.TaskRunner;

import channels.ChannelSelectListener;

import engine.LoadException;

import imaging.LoadListener;

import targets.ImageTarget;

/**
 * Image load listener that reports the outcome to a channel-select listener. Failure shows no
 * image at once. Success posts the drawable to the main thread through a TaskRunner of kind 20.
 */
public final class ImageLoadListener implements LoadListener {
    public final ChannelSelectListener listener;

    public ImageLoadListener(ChannelSelectListener listener) {
        this.listener = listener;
    }

    @Override // LoadListener
    public final void onLoadFailed(LoadException e, ImageTarget target) {
        // Runs on the calling thread, unlike the success path, and passes a null image with false.
        this.listener.showImage(null, false);
    }

    @Override // LoadListener
    public final boolean onResourceReady(Object obj, Object model, ImageTarget target, int dataSource) {
        Drawable drawable = (Drawable) obj;
        ImageLoader.mainHandler.post(new TaskRunner(20, this.listener, drawable));
        return true;
    }
}
