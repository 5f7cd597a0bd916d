/*
 * Listens for focus moving anywhere in the window and records the newly focused view in the
 * activity's postView, which other callbacks later refocus.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import com.rallevan.live.activities.PlayerActivity;

// Focus change listener for PlayerActivity
public final class PlayerFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final PlayerActivity activity;

    public PlayerFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // track newest focus
        if (this.activity.binding != null && this.activity.binding.playerView.isControllerFullyVisible()) {
            this.activity.postView = newFocus;
        }
    }
}
