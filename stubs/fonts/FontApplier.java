/*
 * Stand-in for androidx.core ResourcesCompat.FontCallback (TaskRunner library case 2).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package fonts;

import android.graphics.Typeface;

public interface FontApplier {
   void apply(Typeface typeface);
}
