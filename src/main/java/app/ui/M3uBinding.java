/*
 * View binding of layout fragment_channels (M3uLoader, the channel list of a category or
 * playlist).
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the channel list layout: the root frame, a swipe-refresh layout, a content
 * layout, a tab strip, the channel list and two text views, one for an empty list and one for a
 * message. Every field is final and set once in the constructor, and the binding has no behaviour
 * of its own.
 */
public final class M3uBinding {
   public final FrameLayout root;
   public final SwipeRefreshLayout swipeRefresh;
   public final LinearLayout contentLayout;
   public final TabLayout tabLayout;
   public final RecyclerView recyclerView;
   public final TextView emptyText;
   public final TextView messageText;

   /**
    * Arguments arrive in field order and are stored as given, with no null checks here.
    */
   public M3uBinding(FrameLayout root, SwipeRefreshLayout swipeRefresh, LinearLayout contentLayout, TabLayout tabLayout,
                     RecyclerView recyclerView, TextView emptyText, TextView messageText) {
      this.root = root;
      this.swipeRefresh = swipeRefresh;
      this.contentLayout = contentLayout;
      this.tabLayout = tabLayout;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.messageText = messageText;
   }
}
