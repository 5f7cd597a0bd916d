/*
 * View binding of layout fragment_playlist (PlaylistFragment).
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views that onCreateView found in fragment_playlist. It is built only after all four
 * child lookups succeed, so no field is null. The fab is the add_playlist button.
 */
public final class PlaylistBinding {
   public final FrameLayout root;
   public final RecyclerView recyclerView;
   public final TextView emptyText;
   public final FrameLayout fragmentContainer;
   public final FloatingActionButton fab;

   public PlaylistBinding(FrameLayout root, RecyclerView recyclerView, TextView emptyText, FrameLayout fragmentContainer, FloatingActionButton fab) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.fragmentContainer = fragmentContainer;
      this.fab = fab;
   }
}
