/*
 * Counts down to closing the custom browser, ticking once a second and showing the whole seconds
 * left. When it finishes, it shows a closing message and posts a follow-up task on the text view
 * 300 ms later.
 */
package app.callbacks;

import android.os.CountDownTimer;

import app.slider.DispatchTask;

import com.rallevan.live.activities.CustomBrowserActivity;

public final class CloseCountdownTimer extends CountDownTimer {
    public final CustomBrowserActivity activity;

    public CloseCountdownTimer(CustomBrowserActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CustomBrowserActivity customBrowserActivity = this.activity;
        customBrowserActivity.binding.closeText.setText("Closing...");
        customBrowserActivity.binding.closeText.postDelayed(new DispatchTask(29, this), 300);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Adding 999 before dividing rounds up, so 4200 ms left shows 5s and exactly 4000 ms shows
        // 4s; the label never reads 0s while time remains.
        long secondsLeft = (millisUntilFinished + 999) / 1000;
        this.activity.binding.closeText.setText("Closing in " + secondsLeft + "s");
    }
}
