/*
 * Runs one of four deferred actions on a support screen, picked by the action code given at
 * construction, so one Runnable type can be posted to a handler for different purposes. Code 0
 * closes the screen. Code 1 records a completed support and moves on to the main screen. Code 3
 * ticks the loading dialog's countdown once a second. Any other code acts as a load timeout for an
 * interstitial.
 */
package app.callbacks;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import app.config2.ConfigUtils;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.SupportActivity;

public final class SupportTask implements Runnable {
    public final int action;
    public final SupportActivity activity;

    public SupportTask(SupportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                SupportActivity supportActivity = this.activity;
                // The pending fallback callback is cancelled first so it cannot fire after this
                // screen has already handed off to the main screen.
                if (supportActivity.fallbackRunnable != null) {
                    supportActivity.mainHandler.removeCallbacks(supportActivity.fallbackRunnable);
                    supportActivity.fallbackRunnable = null;
                }
                Toast.makeText(supportActivity, "Thank you for support.", Toast.LENGTH_SHORT).show();
                long currentTimeMillis = System.currentTimeMillis();
                // The stored value is the current wall-clock time in milliseconds, written
                // asynchronously because apply() is used rather than commit().
                ConfigUtils.getPrefs(supportActivity).edit().putLong("support_time_ms", currentTimeMillis).apply();
                ConfigUtils.setSupportAdClicked(supportActivity, true);
                ConfigUtils.clearFailureCount(supportActivity);
                ConfigUtils.setPlayerCalled(supportActivity, 1);
                supportActivity.startActivity(new Intent(supportActivity, MainActivity.class));
                supportActivity.finish();
                return;
            case 3:
                SupportActivity supportActivity3 = this.activity;
                // Shows the whole seconds left until the load deadline, e.g. "Loading ad... 7s",
                // and ticks again a second later while time and the dialog remain.
                if (supportActivity3.loadingText == null || !supportActivity3.adInFlight) {
                    return;
                }
                long left = Math.max(0L, supportActivity3.timeoutAtMillis - SystemClock.elapsedRealtime());
                long seconds = (left + 999) / 1000;
                supportActivity3.loadingText.setText("Loading ad... " + seconds + "s");
                if (seconds > 0) {
                    supportActivity3.mainHandler.postDelayed(this, 1000);
                }
                return;
            default:
                SupportActivity supportActivity2 = this.activity;
                // The timeout fails the load only when a request was made and nothing has been
                // shown yet; if the interstitial already appeared, a late timeout does nothing.
                if (supportActivity2.adInFlight && !supportActivity2.interstitialShown) {
                    Log.w("SupportActivity", "Interstitial timeout after 12 seconds");
                    supportActivity2.failInterstitial("Loading timeout");
                    return;
                }
                return;
        }
    }
}
