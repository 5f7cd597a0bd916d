/*
 * Handles every click on the player screen, with actionId picking the control. The controls are
 * fullscreen, opening the TV side panel, back, picture-in-picture, play, pause, lock and unlock,
 * resize mode, the playback options dialog, mute, the message link and an extra button. Each
 * branch reads and changes fields on the shared PlayerActivity, mainly the player, the controls
 * binding and the flags paused, muted, playbackError and fullscreen. These flags then steer later
 * clicks and player callbacks.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.dialog.DialogHelper;

import app.config2.AppUtils;
import app.databinding.DishBinding;
import app.resources.DrawableIds;
import app.ui.ActionRunnable;
import app.ui.AutoTuneFragment;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

// Click listener for PlayerActivity UI controls
public final class PlayerClickListener implements View.OnClickListener {

    public final int actionId;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                activity.toggleFullscreen();
                return;
            }
                
            case 1: // open the side panel with a fade-in
                // The panel opens only when a panel fragment exists and is not already marked
                // open, so repeated clicks do not restart the animation.
                if (activity.tvPanelFragment != null && !activity.isTvLayout) {
                    if (!activity.fullscreen) {
                        // Going through the fullscreen button's own click handler puts the screen
                        // into fullscreen before the panel appears.
                        activity.controls.fullscreenButton.performClick();
                    }
                    // The flag is set before updateControls runs, so that call already sees the
                    // panel as open.
                    activity.isTvLayout = true;
                    activity.updateControls();
                    activity.binding.dishContainer.setVisibility(View.VISIBLE);
                    AutoTuneFragment panel = activity.tvPanelFragment;
                    DishBinding panelBinding = panel.binding;
                    // Without the panel's view binding, only the overlay is shown and no animation
                    // runs.
                    if (panelBinding != null) {
                        View container = panelBinding.dishLay;
                        // Cancelling first stops any animation still running on the container, so
                        // it cannot overwrite the start values set below.
                        container.animate().cancel();
                        container.setAlpha(0.0f);
                        container.setScaleX(0.97f);
                        container.setScaleY(0.97f);
                        container.setVisibility(View.VISIBLE);
                        // Fades from 0 to 1 and grows from 97% to full size over 180 ms, drawing
                        // in a hardware layer while it runs, then runs ActionRunnable with id 1 on
                        // the panel.
                        container.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(180L)
                                .setInterpolator(new DecelerateInterpolator()).withLayer()
                                .withEndAction(new ActionRunnable(panel, 1)).start();
                    }
                }
                return;
                
            case 2: {
                activity.handleBack();
                return;
            }
                
            case 3: { // pip
                activity.enterPictureInPicture();
                return;
            }
                
            case 4: { // play
                ExoPlayer player = activity.player;
                // With no player the click does nothing, and paused is not cleared.
                if (player != null) {
                    activity.paused = false;
                    if (activity.playbackError) { // playback failed before, start again
                        // Playback is rebuilt from the stored stream fields instead of resuming;
                        // the error flag is cleared only after this call.
                        activity.startPlayback(activity.streamUrl, activity.licenseUrl, activity.secondaryUrl, activity.headers, null);
                        activity.playbackError = false;
                    } else {
                        // This button swap mirrors the pause branch, so exactly one of play and
                        // pause is visible.
                        player.play();
                        activity.controls.playButton.setVisibility(View.GONE);
                        activity.controls.pauseButton.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
                
            case 5: { // pause
                ExoPlayer player = activity.player;
                if (player != null) {
                    player.pause();
                    activity.paused = true;
                    activity.controls.pauseButton.setVisibility(View.GONE);
                    activity.controls.playButton.setVisibility(View.VISIBLE);
                }
                return;
            }
                
            case 6: // unlock controls
                // Clearing locked lets the gesture listener act again; the visibility changes
                // below are the exact reverse of case 7.
                activity.gestureListener.locked = false;
                activity.controls.topControls.setVisibility(View.VISIBLE);
                activity.controls.sideControls.setVisibility(View.VISIBLE);
                activity.controls.bottomControls.setVisibility(View.VISIBLE);
                activity.controls.unlockButton.setVisibility(View.GONE);
                // Unlike the control bars, linksView can be null, so it is checked first.
                if (activity.linksView != null) {
                    activity.linksView.setVisibility(View.VISIBLE);
                }
                return;
                
            case 7: // lock controls
                activity.gestureListener.locked = true;
                activity.controls.topControls.setVisibility(View.GONE);
                activity.controls.sideControls.setVisibility(View.GONE);
                activity.controls.bottomControls.setVisibility(View.GONE);
                activity.controls.unlockButton.setVisibility(View.VISIBLE);
                if (activity.linksView != null) {
                    activity.linksView.setVisibility(View.GONE);
                }
                return;
                
            case 8: // cycle resize mode: fit -> fill -> zoom -> fit
                // Cycles the mode FIT to FILL to ZOOM and back to FIT, setting the button icon at each step.
                // A mode outside these three matches no case, and the click then changes nothing.
                switch (activity.playerView.getResizeMode()) {
                    case AspectRatioFrameLayout.RESIZE_MODE_FIT:
                        activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                        activity.controls.resizeButton.setImageResource(DrawableIds.mode_crop);
                        return;
                    case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                        activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        activity.controls.resizeButton.setImageResource(DrawableIds.mode_fit);
                        return;
                    case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                        activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        activity.controls.resizeButton.setImageResource(DrawableIds.mode_fill);
                        return;
                    default:
                        return;
                }
                
            case 9: { // show play options
                ExoPlayer exoPlayer = activity.player;
                if (exoPlayer != null) {
                    // The dialog is kept in the activity field and is given a DismissListener with
                    // id 1 for when it closes.
                    activity.dialog = DialogHelper.newInstance(exoPlayer, new DismissListener(activity, 1));
                    activity.dialog.show(activity.getSupportFragmentManager(), null);
                }
                return;
            }
                
            case 10: // volume mute/unmute
                // Mute reads the volume, stores that value in savedVolume and then sets the
                // volume to 0. Unmute passes that stored value back to setVolume and restores the
                // volume-up icon. Before a stream has a player (its link still loading) there is
                // nothing to mute.
                if (activity.player == null) {
                    return;
                }
                if (activity.muted) {
                    activity.player.setVolume(activity.savedVolume);
                    activity.controls.volumeButton.setImageResource(DrawableIds.volume_up_24px);
                    activity.muted = false;
                } else {
                    activity.savedVolume = activity.player.getVolume();
                    activity.player.setVolume(0.0f);
                    activity.controls.volumeButton.setImageResource(DrawableIds.volume_off_24px);
                    activity.muted = true;
                }
                return;
                
            case 11: { // message action url
                try {
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                    // If no app can handle the link, ActivityNotFoundException is caught and its
                    // message is shown in a short toast.
                    linkIntent.setData(Uri.parse(activity.messageActionUrl));
                    activity.startActivity(linkIntent); // open message url
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            default: {
                // Every actionId above 11 lands here.
                AppUtils.onExtraButtonClick(activity);
                return;
            }
        }
    }
}
