/*
 * A LinearLayoutManager whose override of onInterceptFocusSearch steers focus only for View.FOCUS_DOWN. It returns the
 * focused view itself when that view sits at position getItemCount() - 1, or sends focus once to findViewByPosition(0) while
 * wrapFocus is set. Every other case returns null.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class FocusLinearLayoutManager extends LinearLayoutManager {

    public boolean wrapFocus;

    @Override
    public final View onInterceptFocusSearch(View focused, int direction) {
        if (direction == View.FOCUS_DOWN) {
            if (getPosition(focused) == getItemCount() - 1) {
                return focused;
            }
            if (wrapFocus) {
                View first;
                // wrapFocus is cleared before findViewByPosition(0) is tried, so the wrap happens at most once per
                // setting, even when findViewByPosition(0) returns null.
                wrapFocus = false;
                first = findViewByPosition(0);
                if (first != null) {
                    return first;
                }
            }
        }
        return null;
    }

    public FocusLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
