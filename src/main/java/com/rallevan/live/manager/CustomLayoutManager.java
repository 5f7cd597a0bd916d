/*
 * Grid layout manager for the app's lists. With an adapter, a row of view type 2 (the banner ad
 * row of AdBannerAdapter) takes the full width; every other item takes one column.
 */
package com.rallevan.live.manager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLayoutManager extends GridLayoutManager {

   public CustomLayoutManager(int spanCount) {
      super(null, spanCount);
   }

   public CustomLayoutManager(final int spanCount, final RecyclerView.Adapter adapter) {
      super(null, spanCount);
      setSpanSizeLookup(new SpanSizeLookup() {
         @Override
         public int getSpanSize(int position) {
            return adapter != null && adapter.getItemViewType(position) == 2 ? spanCount : 1;
         }
      });
   }
}
