/*
 * Lets SplashActivity continue by calling navigateNext when a dialog is dismissed or when an
 * activity result arrives through c.
 */
package app.callbacks;

import com.rallevan.live.activities.SplashActivity;

import app.ui.DismissCallback;

// Continues the splash flow from either callback
public final class SplashCallbacks implements e.b_2, DismissCallback {
    
    public final SplashActivity activity;

    public SplashCallbacks(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        this.activity.navigateNext();
    }

    @Override
    public void c(Object result) {
        e.a_2 activityResult = (e.a_2) result;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        // Whatever the result holds, the flow continues exactly as it does after a dismiss.
        this.activity.navigateNext();
    }
}
