/*
 * The app's buttons in the PlayerView's controller (layout player_controls, set as the
 * PlayerView's controller_layout_id): the top, side and bottom bars that lock hides, and the
 * buttons PlayerActivity wires to PlayerClickListener. exo_position, exo_duration and exo_progress
 * in the same layout are driven by Media3 itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class PlayerControlsBinding {
    public final View topControls;
    public final View sideControls;
    public final View bottomControls;
    public final ImageButton unlockButton;
    public final ImageButton lockButton;
    public final ImageButton playButton;
    public final ImageButton pauseButton;
    public final ImageButton fullscreenButton;
    public final ImageButton resizeButton;
    public final ImageButton volumeButton;
    public final ImageButton backButton;
    public final ImageButton pipButton;
    public final ImageButton settingsButton;
    public final ImageButton channelsButton;
    public final ImageButton extraButton;
    public final TextView titleText;

    private PlayerControlsBinding(View[] views) {
        this.topControls = views[0];
        this.sideControls = views[1];
        this.bottomControls = views[2];
        this.unlockButton = (ImageButton) views[3];
        this.lockButton = (ImageButton) views[4];
        this.playButton = (ImageButton) views[5];
        this.pauseButton = (ImageButton) views[6];
        this.fullscreenButton = (ImageButton) views[7];
        this.resizeButton = (ImageButton) views[8];
        this.volumeButton = (ImageButton) views[9];
        this.backButton = (ImageButton) views[10];
        this.pipButton = (ImageButton) views[11];
        this.settingsButton = (ImageButton) views[12];
        this.channelsButton = (ImageButton) views[13];
        this.extraButton = (ImageButton) views[14];
        this.titleText = (TextView) views[15];
    }

    /** Looks the controls up under parent (the PlayerView, which holds the inflated controller). */
    public static PlayerControlsBinding bind(View parent) {
        int[] ids = {ViewIds.top_bar, ViewIds.right_ly, ViewIds.bottom_controller, ViewIds.exo_unlock, ViewIds.exo_lock,
                ViewIds.exo_play, ViewIds.exo_pause, ViewIds.exo_fullscreen_btn, ViewIds.resize_btn, ViewIds.exo_mute,
                ViewIds.exo_back, ViewIds.exo_pip, ViewIds.exo_settings, ViewIds.exo_channels_list, ViewIds.join_tg_btn,
                ViewIds.streamTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (views[i] == null) {
                String resourceName = parent.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new PlayerControlsBinding(views);
    }
}
