/*
 * Stand-in for the Mintegral ad SDK (com.mbridge.msdk), which no registry serves. It loads and
 * shows without drawing an ad, and calls the listeners as the real SDK would: loaded, shown,
 * closed.
 */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

public class MBNewInterstitialHandler extends NonBidAdHandler {
    public NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        super(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded() {
        if (this.listener != null) {
            this.listener.onLoadCampaignSuccess(this.ids);
            this.listener.onResourceLoadSuccess(this.ids);
        }
    }

    @Override
    public void onShown() {
        if (this.listener != null) {
            this.listener.onAdShow(this.ids);
        }
    }

    @Override
    public void onShowFailed(String message) {
        if (this.listener != null) {
            this.listener.onShowFail(this.ids, message);
        }
    }

    @Override
    public void onCompleted() {
        if (this.listener != null) {
            this.listener.onVideoComplete(this.ids);
        }
    }

    @Override
    public void onClosed() {
        if (this.listener != null) {
            this.listener.onAdClose(this.ids, new RewardInfo(true));
        }
    }
}
