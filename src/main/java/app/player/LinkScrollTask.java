/*
 * A delayed step on a PlayerFragment's stream chips, posted by PlayerEventListener after a failed
 * link moved playback on (kind 6): the chip list scrolls to the link now playing and that chip
 * takes the focus when it is laid out.
 */
package app.player;

import android.view.View;

public final class LinkScrollTask implements Runnable {
    public final int position;
    public final int kind;
    public final PlayerFragment fragment;

    public LinkScrollTask(int position, int kind, PlayerFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.linksView == null) {
            return;
        }
        fragment.linksView.scrollToPosition(position);
        if (kind == 6 && fragment.linksView.getLayoutManager() != null) {
            View chip = fragment.linksView.getLayoutManager().findViewByPosition(position);
            if (chip != null) {
                chip.requestFocus();
            }
        }
    }
}
