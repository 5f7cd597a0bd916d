/*
 * View binding of layout fragment_events (EventsFragment, the events screen).
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the four views of the events layout, which EventsFragment.onCreateView finds by id before
 * building this binding: the root swipe-refresh layout, the category chip list, the event list and
 * the layout shown when no events match.
 */
public final class EventsBinding {
   public final SwipeRefreshLayout swipeRefresh;
   public final RecyclerView categoryList;
   public final RecyclerView eventList;
   public final LinearLayout emptyLayout;

   public EventsBinding(SwipeRefreshLayout swipeRefresh, RecyclerView categoryList, RecyclerView eventList, LinearLayout emptyLayout) {
      this.swipeRefresh = swipeRefresh;
      this.categoryList = categoryList;
      this.eventList = eventList;
      this.emptyLayout = emptyLayout;
   }
}
