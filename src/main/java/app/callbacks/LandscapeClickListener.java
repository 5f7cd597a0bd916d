/*
 * Click handler for the landscape player screen, picked by the action code: 0 closes the screen, 1
 * cycles the player view's resize mode, and any other code opens a track selection dialog. The
 * dialog gets a DismissListener with code 0, so closing it schedules a short delayed follow-up on
 * the landscape screen.
 */
package app.callbacks;

import android.view.View;

import com.rallevan.live.activities.LandscapeActivity;
import com.rallevan.live.dialog.DialogHelper;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

import java.util.Iterator;

public final class LandscapeClickListener implements View.OnClickListener {
    public final int action;
    public final LandscapeActivity activity;

    public LandscapeClickListener(LandscapeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LandscapeActivity landscapeActivity = this.activity;
        switch (action) {
            case 0:
                landscapeActivity.finish();
                return;
            case 1:
                // Cycles the resize mode FIT -> FILL -> ZOOM -> FIT
                int resizeMode = landscapeActivity.playerView.getResizeMode();
                // Any mode other than these three is left unchanged.
                if (resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                    if (resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                        if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                            landscapeActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        }
                    } else {
                        landscapeActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    }
                } else {
                    landscapeActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                }
                return;
            default:
                ExoPlayer player = landscapeActivity.floatingPlayer.player;
                // With no player attached, the tap does nothing.
                if (player != null) {
                    Iterator<Tracks.Group> groupIterator = player.getCurrentTracks().getGroups().listIterator(0);
                    Tracks.Group group;
                    // The dialog only opens when a track group of a listed type exists
                    do {
                        if (!groupIterator.hasNext()) {
                            return;
                        }
                        group = groupIterator.next();
                    } while (!DialogHelper.trackTypes.contains(group.getType()));
                    DialogHelper.newInstance(landscapeActivity.floatingPlayer.player, new DismissListener(landscapeActivity, 0))
                            .show(landscapeActivity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
