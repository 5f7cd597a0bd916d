/*
 * Lets SplashActivity continue by calling navigateNext when a dialog is dismissed or when an
 * activity result arrives through onActivityResult.
 */
package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.rallevan.live.activities.SplashActivity;

import app.ui.DismissCallback;

// Continues the splash flow from either callback
public final class SplashCallbacks implements ActivityResultCallback<ActivityResult>, DismissCallback {
    
    public final SplashActivity activity;

    public SplashCallbacks(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.navigateNext();
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        // Whatever the result holds, the flow continues exactly as it does after a dismiss.
        this.activity.navigateNext();
    }
}
