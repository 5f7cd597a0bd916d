/*
 * Applies system bar insets to spacer views. Codes 0 and 1 both size a view to the top system bar
 * inset, and any other code sizes a bottom spacer. Every branch returns the insets unchanged, so
 * later listeners and child views still receive them.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int action;

    public InsetsListener(int action) {
        this.action = action;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.action) {
            case 0:
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Calling setLayoutParams after changing the height triggers a relayout; with a
                // 24-pixel top inset, the view becomes 24 pixels tall.
                layoutParams.height = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
                view.setLayoutParams(layoutParams);
                return windowInsets;
            case 1:
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.height = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
                view.setLayoutParams(layoutParams2);
                return windowInsets;
            default:
                // The bottom spacer only shows when there is a navigation bar inset
                if (windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom > 0) {
                    view.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                    layoutParams3.height = windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom;
                    view.setLayoutParams(layoutParams3);
                } else {
                    // With a zero bottom inset the spacer is set GONE, so it takes no layout
                    // space.
                    view.setVisibility(View.GONE);
                }
                return windowInsets;
        }
    }
}
