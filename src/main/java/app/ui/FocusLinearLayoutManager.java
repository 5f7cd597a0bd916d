/*
 * A LinearLayoutManager whose override of Y steers focus only for direction 130. It returns the
 * focused view itself when that view sits at position B() - 1, or sends focus once to q(0) while
 * wrapFocus is set. Every other case returns null.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import recycler.LayoutPositions;

public final class FocusLinearLayoutManager extends LinearLayoutManager {

    public boolean wrapFocus;

    @Override
    public final View Y(View focused, int direction) {
        // 130 is View.FOCUS_DOWN
        if (direction == 130) {
            if (LayoutPositions.positionOf(focused) == B() - 1) {
                return focused;
            }
            if (wrapFocus) {
                View first;
                // wrapFocus is cleared before q(0) is tried, so the wrap happens at most once per
                // setting, even when q(0) returns null.
                wrapFocus = false;
                first = q(0);
                if (first != null) {
                    return first;
                }
            }
        }
        return null;
    }

    public FocusLinearLayoutManager(int orientation) {
        super(orientation);
    }
}
