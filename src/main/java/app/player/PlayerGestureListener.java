/*
 * Touch handling on the player view while the controls are locked (PlayerClickListener kinds 6
 * and 7 switch locked). Unlocked, touches go to the PlayerView as usual; locked, a tap only brings
 * the controller back, where the unlock button is the one control left visible.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import androidx.media3.ui.PlayerView;

public final class PlayerGestureListener implements View.OnTouchListener {
    public final PlayerView playerView;
    public boolean locked;

    public PlayerGestureListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!locked) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            playerView.showController();
        }
        return true;
    }
}
