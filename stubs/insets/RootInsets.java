/*
 * Stand-in for AndroidX ViewCompat.getRootWindowInsets (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package insets;

import android.view.View;

public class RootInsets {
    public static WindowInsetsWrapper getRootWindowInsets(View view) {
        return null;
    }
}
