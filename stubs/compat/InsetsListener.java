/*
 * Stand-in for androidx.core OnApplyWindowInsetsListener as R8 left it (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

import android.view.View;

public interface InsetsListener {
   WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
