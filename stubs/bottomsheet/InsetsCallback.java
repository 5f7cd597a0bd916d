/*
 * Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package bottomsheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.WindowInsetsWrapper;

public class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final View container;
   public final WindowInsetsWrapper insets;
   public Window window;

   public InsetsCallback(View container, WindowInsetsWrapper insets) {
      this.container = container;
      this.insets = insets;
   }

   public void setWindow(Window window) {
      this.window = window;
   }

   @Override
   public void onStateChanged(View bottomSheet, int newState) {
   }

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
   }
}
