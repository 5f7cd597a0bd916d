/*
 * Horizontal list layout manager (the highlights category chips), taking its context from the
 * given RecyclerView.
 */
package com.rallevan.live.manager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

   public CustomLinearLayoutManager(RecyclerView recyclerView) {
      super(recyclerView.getContext(), HORIZONTAL, false);
   }
}
