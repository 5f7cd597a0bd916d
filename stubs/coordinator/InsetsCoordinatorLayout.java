/*
 * Stand-in for the CoordinatorLayout internals (mLastInsets, mDrawStatusBarBackground) that its insets listener writes; they are private in the served CoordinatorLayout (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package coordinator;

import android.content.Context;
import android.widget.FrameLayout;

import insets.WindowInsetsWrapper;

public class InsetsCoordinatorLayout extends FrameLayout {
    public WindowInsetsWrapper mLastInsets;
    public boolean mDrawStatusBarBackground;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
