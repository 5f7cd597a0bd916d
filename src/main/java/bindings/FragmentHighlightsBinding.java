/*
 * View binding of layout fragment_highlights (HighlightsFragment).
 */
package bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Unlike CustomBrowserBinding, it looks nothing up: the caller passes in views it has already
 * found, and each field keeps exactly what was given.
 */
public final class FragmentHighlightsBinding {
   public final RelativeLayout root;
   public final RecyclerView catsRecyclerView;
   public final TextView notAvailable;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   /**
    * A value passed through by the caller; nothing in this class reads it.
    */
   public final int kind;

   /**
    * No argument is checked, so a null view only fails later, where a screen uses it.
    */
   public FragmentHighlightsBinding(RelativeLayout root, RecyclerView catsRecyclerView, TextView notAvailable, RecyclerView recyclerView,
                                    SwipeRefreshLayout refreshLayout, int kind) {
      this.root = root;
      this.catsRecyclerView = catsRecyclerView;
      this.notAvailable = notAvailable;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.kind = kind;
   }
}
