/*
 * Card clicks of two list adapters, told apart by kind. 1: a category card of CategoriesAdapter
 * opens that category's channel list (an M3uLoader) over the category grid, as
 * CategoryListFragment.closeOverlay later closes it. 2: a sport filter card of SportSettingsAdapter
 * moves the app_color outline to itself and hands its name and status counts to the listener.
 */
package com.rallevan.live.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ChannelInfo;
import app.config.EventFilter;
import app.live.list.CategoriesAdapter;
import app.live.list.SelectionListener;
import app.live.list.SportSettingsAdapter;
import app.live.list.SportViewHolder;
import app.resources.ColorIds;
import app.resources.ViewIds;
import app.ui.CategoryListFragment;
import app.ui.M3uLoader;

public final class ItemClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object item;
   public final Object extra;

   public ItemClickListener(Object owner, Object item, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 1: {
            CategoriesAdapter adapter = (CategoriesAdapter) this.owner;
            ChannelInfo category = (ChannelInfo) this.item;
            String name = (String) this.extra;
            CategoryListFragment fragment = adapter.categoriesCallback.owner;
            // Nothing happens when the fragment's binding is gone or a detail screen is already
            // set, so a second click while the overlay is open does not add another loader.
            if (fragment.binding == null || fragment.detailFragment != null) {
               return;
            }
            // The loader is stored on the fragment before the transaction, so the guard above
            // already sees it on the next click, even before the commit has run.
            fragment.detailFragment = M3uLoader.newInstance(category.apiUrl, category.type, name);
            // commit only schedules the add into channels_fm, so the loader's view appears after
            // this method returns.
            adapter.fragmentManager.beginTransaction()
                    .add(ViewIds.channels_fm, fragment.detailFragment, null)
                    .commit();
            // After tracking, the overlay container is shown, pull-to-refresh on the grid beneath
            // is turned off, and the grid and its children stop taking focus, so keys and swipes
            // do not reach the cards behind the overlay.
            fragment.application.tracker.trackScreen(name);
            ((FrameLayout) fragment.binding.first).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) fragment.binding.fifth).setEnabled(false);
            ((RecyclerView) fragment.binding.fourth).setFocusable(false);
            ((RecyclerView) fragment.binding.fourth).setFocusableInTouchMode(false);
            ((RecyclerView) fragment.binding.fourth).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            return;
         }
         // Any kind other than 1 lands here, and the three fields are cast without checks, so a
         // listener built with the wrong objects fails with ClassCastException on click.
         default: {
            SportSettingsAdapter adapter = (SportSettingsAdapter) this.owner;
            SportViewHolder holder = (SportViewHolder) this.item;
            EventFilter filter = (EventFilter) this.extra;
            SportViewHolder previous = (SportViewHolder) adapter.selectedHolder;
            // Only a different card loses its outline; when the same card is clicked again it just
            // gets its app_color stroke set once more.
            if (previous != null && previous != holder) {
               previous.card.setStrokeColor(Color.TRANSPARENT);
            }
            holder.card.setStrokeColor(holder.card.getContext().getColor(ColorIds.app_color));
            // The new holder is recorded before the listener runs, so the listener already sees
            // the current selection.
            adapter.selectedHolder = holder;
            ((SelectionListener) adapter.listener).onSelected(filter.category, filter.statusCounts);
            return;
         }
      }
   }
}
