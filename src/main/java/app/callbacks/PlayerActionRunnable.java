/*
 * A Runnable that performs one fixed step on a PlayerActivity, chosen by the actionId given at
 * construction. The steps are restoring focus to the saved postView, scrolling linksView to with
 * a stored position, setting the pipEnabled flag, playing the live animation, or reapplying
 * fullscreen or normal window mode. It reads and writes the activity's view fields directly, so it
 * has to run on the main thread.
 */
package app.callbacks;

import android.view.View;

import com.rallevan.live.activities.PlayerActivity;

import app.config2.AppUtils;

// Runs one of several PlayerActivity actions, chosen by actionId
public final class PlayerActionRunnable implements Runnable {

    public final int actionId;
    public final PlayerActivity activity;

    public PlayerActionRunnable(PlayerActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Ids 0 and 4 do the same thing; any id outside 0 to 6 falls through to the window-mode
        // branch.
        switch (actionId) {
            case 0:
                activity.postView.requestFocus();
                return;
            case 1:
                activity.linksView.scrollToPosition(activity.linksAdapter.selectedPosition);
                return;
            case 2:
                activity.pipEnabled = true;
                return;
            case 3: {
                activity.showLiveAnimation();
                return;
            }
            case 4:
                activity.postView.requestFocus();
                return;
            case 5: {
                // getChildAt returns null when startIndex is not among the currently attached
                // children; postView then becomes null and focus stays where it is.
                View child = activity.linksView.getChildAt(activity.startIndex);
                activity.postView = child;
                if (child != null) child.requestFocus();
                return;
            }
            case 6:
                activity.linksView.scrollToPosition(activity.startIndex);
                return;
            default:
                // The current fullscreen flag decides which mode is applied, so this step brings
                // the window back in line with the flag rather than toggling it.
                if (activity.fullscreen) {
                    AppUtils.applyFullscreenMode(activity);
                } else {
                    AppUtils.applyNormalMode(activity);
                }
                return;
        }
    }
}
