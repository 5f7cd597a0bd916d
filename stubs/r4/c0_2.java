/*
 * Stands in for r4.c0_2, the shrunk name of RecyclerView's adapter data observable (the adapter's
 * field a): each call delegates to the adapter's notify method of the same meaning.
 */
package r4;

import androidx.recyclerview.widget.RecyclerView;

public final class c0_2 {
   public final RecyclerView.Adapter adapter;

   public c0_2(RecyclerView.Adapter adapter) {
      this.adapter = adapter;
   }

   /** notifyItemChanged */
   public final void c(int position) {
      this.adapter.notifyItemChanged(position);
   }

   /** notifyItemRemoved */
   public final void e(int position) {
      this.adapter.notifyItemRemoved(position);
   }
}
