/*
 * Runs one of several deferred UI steps for an AutoTuneFragment, chosen by the action code fixed
 * at construction, so one class serves many post() calls. Most branches first check that the
 * fragment's binding still exists, because the runnable may fire after the view is torn down.
 */
package app.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class ActionRunnable implements Runnable {

    public final int action;
    public final AutoTuneFragment fragment;

    public ActionRunnable(AutoTuneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AutoTuneFragment frag = fragment;
                app.databinding.DishBinding binding = frag.binding;
                if (binding != null) {
                    LinearLayout panel = binding.channelCard;
                    if (panel.getVisibility() == View.VISIBLE) {
                        // Slides the info bar up by 24dp while fading it out over 150 ms; at
                        // density 2.0, for example, the distance is 48 px. Cancelling first keeps
                        // a running animation from competing with this one, and the end action
                        // (AnimationEndRunnable tag 1) sets the bar GONE and restores its
                        // translation and alpha.
                        float distance = 24f * frag.getResources().getDisplayMetrics().density;
                        panel.animate().cancel();
                        panel.animate()
                                .translationY(-distance)
                                .alpha(0f)
                                .setDuration(150)
                                .setInterpolator(new AccelerateInterpolator())
                                .withEndAction(new AnimationEndRunnable(frag, panel,
                                        1))
                                .start();
                    }
                }
                break;
            }
            case 1: {
                AutoTuneFragment frag = fragment;
                if (frag.binding != null) {
                    frag.scrollToSelected();
                }
                break;
            }
            case 2: {
                AutoTuneFragment frag = fragment;
                if (frag.binding != null && frag.panelView.isAttachedToWindow() && frag.panelView.isShown()) {
                    // Restore focus only when the view is attached and shown.
                    if (frag.panelView.isInTouchMode()) {
                        // In touch mode a plain requestFocus fails for views that are not
                        // focusable in touch mode, so requestFocusFromTouch is used there instead.
                        frag.panelView.requestFocusFromTouch();
                    } else {
                        frag.panelView.requestFocus();
                    }
                }
                break;
            }
            case 3:
                fragment.hidePanel();
                break;
            case 4: {
                AutoTuneFragment frag = fragment;
                if (frag.autoTuneActive && frag.binding != null && frag.adapter != null) {
                    int count = frag.adapter.visibleChannels.size();
                    if (count == 0) {
                        frag.stopAutoTune();
                        break;
                    }
                    // Advances auto tune cyclically: a lastAutoTuneIndex of -1 starts at 0, and
                    // otherwise the next index wraps modulo the visible count. With 5 channels,
                    // last index 4 wraps to 0. An empty list stops auto tune before the modulo is
                    // reached.
                    int nextIndex = frag.lastAutoTuneIndex == -1 ? 0 : (frag.lastAutoTuneIndex + 1) % count;
                    frag.selectChannel(nextIndex);
                }
                break;
            }
            default: {
                AutoTuneFragment frag = fragment;
                // Focuses the icon button only when it is actually on screen.
                if (frag.binding != null && frag.binding.btnSearch.isShown()) {
                    frag.binding.btnSearch.requestFocus();
                }
                break;
            }
        }
    }
}
