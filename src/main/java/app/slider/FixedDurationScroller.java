/*
 * A Scroller that replaces every requested scroll duration with its own duration field. Both
 * startScroll overloads therefore animate for the same time, whatever the caller asks for.
 */
package app.slider;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    /**
     * Stays 0 until it is assigned, because the constructor does not set it.
     */
    public int duration;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public FixedDurationScroller(Context context) {
        super(context);
    }
}
