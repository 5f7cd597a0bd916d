/*
 * End actions for AutoTuneFragment animations. Once a panel has animated out, it is hidden and its
 * animated properties are restored, so the next show starts from the normal state.
 */
package app.ui;

import android.view.View;

import com.rallevan.live.activities.PlayerActivity;

public final class AnimationEndRunnable implements Runnable {

    public final int action;
    public final AutoTuneFragment fragment;
    public final View view;

    public AnimationEndRunnable(AutoTuneFragment fragment, View view, int action) {
        this.action = action;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AutoTuneFragment frag = fragment;
                app.databinding.DishBinding binding = frag.binding;

                if (binding != null) {
                    View panel = view;
                    // Action 0 resets alpha and scale to 1 while the panel is GONE. It then hides
                    // the player's channel panel, clears isTvLayout and calls updateControls so
                    // the player controls match the closed panel.
                    panel.setVisibility(View.GONE);
                    panel.setAlpha(1f);
                    panel.setScaleX(1f);
                    panel.setScaleY(1f);
                    PlayerActivity player = frag.playerActivity;
                    if (player != null) {
                        player.binding.dishContainer.setVisibility(View.GONE);
                        player.isTvLayout = false;
                        player.updateControls();
                    }
                }
                break;
            }
            default: {
                AutoTuneFragment frag = fragment;
                if (frag.binding != null) {
                    View panel = view;
                    // Action 1 follows the info-bar slide from ActionRunnable action 0, returning
                    // translation to 0 and alpha to 1.
                    panel.setVisibility(View.GONE);
                    panel.setTranslationY(0f);
                    panel.setAlpha(1f);
                }

                break;
            }
        }
    }
}
