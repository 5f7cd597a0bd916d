/*
 * Stands in for r4.b0_2, the shrunk name of androidx.recyclerview.widget.RecyclerView.Adapter: a
 * thin subclass mapping the short member names the app's adapters use onto the real ones
 * (a itemCount, b itemId, c viewType, d notifyDataSetChanged, e bind, f create, g recycled; field
 * a the data observable).
 */
package r4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b0_2 extends RecyclerView.Adapter<z0_2> {
   public final c0_2 a = new c0_2(this);

   /** getItemCount */
   public abstract int a();

   /** getItemId */
   public long b(int position) {
      return RecyclerView.NO_ID;
   }

   /** getItemViewType */
   public int c(int position) {
      return 0;
   }

   /** notifyDataSetChanged */
   public final void d() {
      notifyDataSetChanged();
   }

   /** onBindViewHolder */
   public abstract void e(z0_2 holder, int position);

   /** onCreateViewHolder */
   public abstract z0_2 f(ViewGroup parent, int viewType);

   /** onViewRecycled */
   public void g(z0_2 holder) {
   }

   @Override
   public final int getItemCount() {
      return a();
   }

   @Override
   public final long getItemId(int position) {
      return b(position);
   }

   @Override
   public final int getItemViewType(int position) {
      return c(position);
   }

   @Override
   public final void onBindViewHolder(z0_2 holder, int position) {
      e(holder, position);
   }

   @Override
   public final z0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      return f(parent, viewType);
   }

   @Override
   public final void onViewRecycled(z0_2 holder) {
      g(holder);
   }
}
