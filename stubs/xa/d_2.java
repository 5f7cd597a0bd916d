/*
 * Stand-in for xa.d_2, the shrunk name of Material's clear-text end icon delegate
 * (com.google.android.material.textfield). The real one lives in the Material library with its own
 * listener; ActionClickListener's default case names it only for that library click, which the
 * app never reaches.
 */
package xa;

import android.widget.EditText;

public class d_2 {
   /** The text field whose text the icon clears. */
   public EditText i;

   /** Refreshes the icon's visibility. */
   public void p() {
   }
}
