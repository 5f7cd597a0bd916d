/*
 * Stands in for r4.k0_2, the shrunk name of androidx.recyclerview.widget.RecyclerView.LayoutParams.
 */
package r4;

import androidx.recyclerview.widget.RecyclerView;

public class k0_2 extends RecyclerView.LayoutParams {
   public k0_2(int width, int height) {
      super(width, height);
   }
}
