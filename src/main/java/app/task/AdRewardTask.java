/*
 * Kind 9: a rewarded ad was watched to the end on the given screen.
 */
package app.task;

import android.util.Log;

import com.rallevan.live.activities.SupportActivity;

public final class AdRewardTask implements Runnable {
    public final int kind;
    public final SupportActivity activity;

    public AdRewardTask(int kind, SupportActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("SupportActivity", "Reward granted");
    }
}
