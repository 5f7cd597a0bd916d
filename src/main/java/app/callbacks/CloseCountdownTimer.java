/*
 * Counts down to closing the custom browser, ticking once a second and showing the whole seconds
 * left. When it finishes, it shows a closing message and posts a follow-up task on the text view
 * 300 ms later.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.slider.DispatchTask;

import com.rallevan.live.activities.CustomBrowserActivity;

public final class CloseCountdownTimer extends CountDownTimer {
    public final CustomBrowserActivity activity;

    public CloseCountdownTimer(CustomBrowserActivity customBrowserActivity, long j) {
        super(j, 1000);
        this.activity = customBrowserActivity;
    }

    @Override
    public final void onFinish() {
        CustomBrowserActivity customBrowserActivity = this.activity;
        ((TextView) customBrowserActivity.binding.closeText).setText("Closing...");
        ((TextView) customBrowserActivity.binding.closeText).postDelayed(new DispatchTask(29, this), 300);
    }

    @Override
    public final void onTick(long j) {
        // Adding 999 before dividing rounds up, so 4200 ms left shows 5s and exactly 4000 ms shows
        // 4s; the label never reads 0s while time remains.
        long j2 = (j + 999) / 1000;
        ((TextView) this.activity.binding.closeText).setText("Closing in " + j2 + "s");
    }
}
