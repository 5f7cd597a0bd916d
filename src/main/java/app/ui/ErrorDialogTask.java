/*
 * Tells the ad screen, on the main thread, that its interstitial cannot be had.
 */
package app.ui;

import ads.mediation.AdType;

import com.rallevan.live.activities.SupportActivity;

public final class ErrorDialogTask implements Runnable {
    public final SupportActivity activity;
    public final String message;

    public ErrorDialogTask(SupportActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        this.activity.handleAdFailure(AdType.INTERSTITIAL, this.message);
    }
}
