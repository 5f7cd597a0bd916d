/*
 * Stand-in for the private parts of Material's BottomSheetDialog that its edge-to-edge insets listener reads (named BaseBottomSheetDialog by the decompiler) (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package bottomsheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialogState {
   public InsetsCallback insetsCallback;
   public BottomSheetBehavior behavior;
   public View container;
   public Window window;

   public Window getWindow() {
      return window;
   }
}
