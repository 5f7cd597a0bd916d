/*
 * Stand-in for the Mintegral ad SDK (com.mbridge.msdk), which no registry serves. It loads and
 * shows without drawing an ad, and calls the listeners as the real SDK would: loaded, shown,
 * closed.
 */
package com.mbridge.msdk.out.strategy.base;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

/**
 * Common part of the handlers: load marks the ad ready shortly after, show plays it (nothing is
 * drawn) and then closes it; onLoaded/onShown/onCompleted/onClosed tell the subclass's listener.
 */
public abstract class NonBidAdHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MBridgeIds ids;
    public boolean ready;
    public boolean loading;

    public NonBidAdHandler(String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public boolean isReady() {
        return this.ready;
    }

    public void load() {
        if (this.loading) {
            return;
        }
        this.loading = true;
        this.handler.postDelayed(() -> {
            this.loading = false;
            this.ready = true;
            onLoaded();
        }, 300L);
    }

    public void show() {
        if (!this.ready) {
            onShowFailed("ad is not ready");
            return;
        }
        this.ready = false;
        this.handler.post(this::onShown);
        this.handler.postDelayed(this::onCompleted, 500L);
        this.handler.postDelayed(this::onClosed, 600L);
    }

    public abstract void onLoaded();

    public abstract void onShown();

    public abstract void onShowFailed(String message);

    public abstract void onCompleted();

    public abstract void onClosed();
}
