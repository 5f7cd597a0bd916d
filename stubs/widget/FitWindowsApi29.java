/*
 * Stand-in for AppCompat's ViewUtils API 29 helper (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package widget;

import android.graphics.Rect;
import android.view.View;

public class FitWindowsApi29 {
    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
    }
}
