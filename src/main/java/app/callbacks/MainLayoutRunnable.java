/*
 * Deferred main-screen task picked by the action code. Code 0 clears backPressedOnce, after which
 * onTitleChanged updates the toolbar for sub-page titles again. Any other code records the
 * bottom bar's measured height in the application's bottomPadding.
 */
package app.callbacks;

import android.widget.FrameLayout;

import com.rallevan.live.activities.MainActivity;

public final class MainLayoutRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainLayoutRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.backPressedOnce = false;
                return;
            default:
                MainActivity mainActivity = this.activity;
                // getHeight() returns 0 until the container has been laid out, so this has to run
                // after layout.
                mainActivity.proApplication.bottomPadding = ((FrameLayout) mainActivity.binding.blurBottom).getHeight();
                return;
        }
    }
}
