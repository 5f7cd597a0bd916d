/*
 * Deferred scroll and focus steps for AutoTuneFragment, keyed by action and carrying an adapter
 * position. Action 0 picks the view that should receive focus, and any other action hands the
 * position to the channel list.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {

    public final int action;
    public final AutoTuneFragment fragment;
    public final int position;

    public ScrollRunnable(AutoTuneFragment fragment, int position, int action) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AutoTuneFragment frag = fragment;
                LinearLayoutManager manager;
                // Position 0 or a missing layout manager falls back to binding.autoTuneCard;
                // otherwise panelView takes whatever layoutManager.findViewByPosition returns, which may be null.
                if (position != 0 && (manager = frag.layoutManager) != null) {
                    frag.panelView = manager.findViewByPosition(position);
                } else {
                    frag.panelView = frag.binding.autoTuneCard;
                }

                // Focus is requested in a further post through ActionRunnable action 2, and only
                // when a view was found.
                if (frag.panelView != null) {
                    frag.panelView.post(new ActionRunnable(frag, 2));
                }
                break;
            }
            default: {
                AutoTuneFragment frag = fragment;
                // Passes position to the channel list's scrollToPosition only while the binding still exists.
                if (frag.binding != null) {
                    frag.binding.rvChannels.scrollToPosition(position);
                }
                break;
            }
        }
    }
}
