/*
 * Kind 19: passes the partner SDK's rewarded-video callbacks to its AdController.
 */
package app.listeners;

import ads.mediation.AdController;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

/**
 * Each forwarded callback calls exactly one AdController method with what the SDK passed.
 */
public final class ListenerRelay implements RewardVideoListener {
    public final int kind;
    public final AdController controller;

    public ListenerRelay(int kind, AdController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Not forwarded: the controller hears that an ad is ready only when the video has loaded.
     */
    @Override
    public void onLoadSuccess(MBridgeIds ids) {
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds ids) {
        this.controller.onAdReady();
    }

    @Override
    public void onVideoLoadFail(MBridgeIds ids, String message) {
        this.controller.onLoadFailed(message);
    }

    @Override
    public void onAdShow(MBridgeIds ids) {
        this.controller.onAdShown();
    }

    @Override
    public void onAdClose(MBridgeIds ids, RewardInfo info) {
        // A null RewardInfo passes null rather than false, so the controller can tell an unknown
        // outcome from an unfinished view; the string names the callback it came from.
        this.controller.onAdClosed(info != null ? Boolean.valueOf(info.isCompleteView()) : null, "onAdClose");
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        this.controller.onShowFailed(message);
    }

    @Override
    public void onVideoAdClicked(MBridgeIds ids) {
        this.controller.onAdClicked();
    }

    @Override
    public void onVideoComplete(MBridgeIds ids) {
        this.controller.onVideoCompleted();
    }

    /**
     * The end card showing is not forwarded.
     */
    @Override
    public void onEndcardShow(MBridgeIds ids) {
    }
}
