/*
 * Stands in for r4.z0_2, the shrunk name of androidx.recyclerview.widget.RecyclerView.ViewHolder:
 * a thin subclass whose field a is the item view, as the app's holders read it.
 */
package r4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class z0_2 extends RecyclerView.ViewHolder {
   public final View a;

   public z0_2(View itemView) {
      super(itemView);
      this.a = itemView;
   }
}
