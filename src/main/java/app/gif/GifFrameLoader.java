/*
 * Drives frame-by-frame GIF playback. Each loadNextFrame call advances the decoder's frame index,
 * works out when the new frame is due from the current frame's delay, and starts a Glide bitmap
 * request that targets a GifFrame. When that frame arrives, onFrameReady makes it current,
 * invalidates every registered AnimatedDrawable, counts loops and stops drawables that reached
 * their loop limit. It then passes the replaced frame to the main-thread handler and starts the
 * next load. isRunning, isLoadPending, isCleared and pendingTarget together keep at most one load
 * in flight and hold back frames that arrive while stopped.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.CacheStrategy;

import gifdecoder.FrameData;
import app.gif.GifDecoder;
import gifdecoder.GifHeader;

import java.util.ArrayList;

import load.Transformation;

import pool.BitmapPool;

import request.RequestOptions;

import signature.ObjectKey;

import transformation.IdentityTransformation;

import util.BitmapUtil;
import util.ContextLogger;

public final class GifFrameLoader {
    public final GifDecoder decoder;
    public final Handler handler;
    public final ArrayList callbacks;
    public final BitmapPool bitmapPool;
    public boolean isRunning;
    public boolean isLoadPending;
    public final RequestManager requestManager;
    public RequestBuilder requestBuilder;
    public GifFrame current;
    public boolean isCleared;
    public GifFrame next;
    public Bitmap firstFrame;
    public GifFrame pendingTarget;
    public int firstFrameSize;
    public int width;
    public int height;
    
    /**
     * Builds a bitmap request that skips the disk and memory caches and is sized to width by
     * height, so every frame is decoded fresh. setFrameTransformation must run last because it
     * applies its transformation to the requestBuilder assigned just before it.
     */
    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int width, int height, Bitmap firstFrame) {
        
        BitmapPool pool = glide.a;
        Context baseContext = glide.c.getBaseContext();
        RequestManager manager = Glide.with(baseContext);
        Context builderContext = glide.c.getBaseContext();
        RequestManager builderManager = Glide.with(builderContext);
        RequestBuilder builder = new RequestBuilder(builderManager.a, builderManager, Bitmap.class, builderManager.b).apply(RequestManager.k).apply(((RequestOptions)((RequestOptions)new RequestOptions().diskCacheStrategy(CacheStrategy.NONE).useAnimationPool()).skipMemoryCache()).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        Handler mainHandler = new Handler(Looper.getMainLooper(), new FrameMessageCallback(0, this));
        this.bitmapPool = pool;
        this.handler = mainHandler;
        this.requestBuilder = builder;
        this.decoder = gifDecoder;
        this.setFrameTransformation(IdentityTransformation.INSTANCE, firstFrame);
    }

    public final void loadNextFrame() {
        // Only one frame load is in flight at a time, and none starts while stopped.
        if(!this.isRunning || this.isLoadPending) {
            return;
        }
        GifFrame pending = this.pendingTarget;
        // A frame that arrived while stopped is delivered now instead of loading a new one.
        if(pending != null) {
            this.pendingTarget = null;
            this.onFrameReady(pending);
            return;
        }
        this.isLoadPending = true;
        GifHeader header = this.decoder.header;
        int frameCount = header.frameCount;
        // Delay of the current frame; -1 for an index out of range, 0 when there is no frame yet
        int delay = frameCount <= 0 || this.decoder.frameIndex < 0 ? 0 : (this.decoder.frameIndex < 0 || this.decoder.frameIndex >= frameCount ? -1 : ((FrameData)this.decoder.header.frames.get(this.decoder.frameIndex)).delay);
        // Example: with 3 frames and frameIndex 2, the delay of frame 2 sets when the next frame
        // is due, and the index wraps to (2 + 1) % 3 = 0.
        long targetTime = SystemClock.uptimeMillis() + ((long)delay);
        this.decoder.frameIndex = (this.decoder.frameIndex + 1) % this.decoder.header.frameCount;
        this.next = new GifFrame(this.handler, this.decoder.frameIndex, targetTime);
        // A random signature gives each request a distinct key, so frames loaded from the same
        // decoder object are not matched to an earlier request.
        RequestBuilder request = this.requestBuilder.apply(new RequestOptions().signature(new ObjectKey(((double)Math.random())))).load(this.decoder);
        request.into(this.next, null, request, ContextLogger.directExecutor);
    }

    public final void onFrameReady(GifFrame frame) {
        this.isLoadPending = false;
        // After clearing, an arriving frame is not shown but passed straight to the handler as
        // message 2.
        if(this.isCleared) {
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if(!this.isRunning) {
            // Kept for loadNextFrame, which delivers it once playback resumes.
            this.pendingTarget = frame;
            return;
        }
        if(frame.resource != null) {
            // The initial bitmap goes back to the pool once the first decoded frame replaces it.
            Bitmap first = this.firstFrame;
            if(first != null) {
                this.bitmapPool.put(first);
                this.firstFrame = null;
            }
            GifFrame previous = this.current;
            this.current = frame;
            ArrayList callbackList = this.callbacks;
            for(int i = callbackList.size() - 1; i >= 0; --i) {
                AnimatedDrawable animatedDrawable = (AnimatedDrawable)callbackList.get(i);
                Drawable.Callback callback;
                // Walk up through enclosing drawables to the first callback that is not a drawable
                for(callback = animatedDrawable.getCallback(); callback instanceof Drawable; callback = ((Drawable)callback).getCallback()) {
                }
                if(callback == null) {
                    animatedDrawable.stop();
                    animatedDrawable.invalidateSelf();
                }
                else {
                    animatedDrawable.invalidateSelf();
                    GifFrameLoader frameLoader = (GifFrameLoader)animatedDrawable.state.frameLoader;
                    GifFrame shown = frameLoader.current;
                    int shownIndex = shown == null ? -1 : shown.index;
                    // Showing the last frame index completes one loop, and a maxLoopCount of -1
                    // never stops the drawable.
                    if(shownIndex == frameLoader.decoder.header.frameCount - 1) {
                        ++animatedDrawable.loopCount;
                    }
                    int maxLoops = animatedDrawable.maxLoopCount;
                    if(maxLoops != -1 && animatedDrawable.loopCount >= maxLoops) {
                        animatedDrawable.stop();
                    }
                }
            }
            // The replaced frame goes to the handler only after every drawable has been told to
            // redraw with the new one.
            if(previous != null) {
                this.handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        this.loadNextFrame();
    }

    /**
     * Stores the bitmap shown before any frame is decoded and records its byte size and
     * dimensions. The transformation applies to all later frame requests.
     */
    public final void setFrameTransformation(Transformation transformation, Bitmap bitmap) {
        ContextLogger.checkNotNull(transformation, "Argument must not be null");
        ContextLogger.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.firstFrameSize = BitmapUtil.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
