/*
 * Stand-in for a merged library class (g = TypefaceCompat's createFromFontInfo) (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package j5;

import android.content.Context;
import android.graphics.Typeface;

public class a_2 {
    public Typeface g(Context context, r0.k_2[] fonts, int style) {
        return null;
    }
}
