/*
 * Stand-in for AndroidX OnApplyWindowInsetsListener (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package widget;

import android.view.View;

import insets.WindowInsetsWrapper;

public interface ViewHostCallback {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
