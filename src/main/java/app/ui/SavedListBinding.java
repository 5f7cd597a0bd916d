/*
 * View binding of layout fragment_favourites (SavedListFragment).
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two child views and root of fragment_favourites. It is built only when both lookups
 * succeed, so no field is null.
 */
public final class SavedListBinding {
   public final FrameLayout root;
   public final RecyclerView recyclerView;
   public final TextView emptyView;

   public SavedListBinding(FrameLayout root, RecyclerView recyclerView, TextView emptyView) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.emptyView = emptyView;
   }
}
