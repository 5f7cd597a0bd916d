/*
 * Stand-in for AndroidX ViewCompat (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package insets;

import android.view.View;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap tags;

    public static WindowInsetsWrapper dispatchApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return insets;
    }
}
