/*
 * A screen with a horizontally scrolling tab strip. DispatchRunnable kind 17 scrolls the strip back
 * to its start; nothing else in the tree names this screen, so only the members that kind reads
 * are here.
 */
package app.ui;

import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;

public class TabsFragment extends Fragment {
   public Binding binding;

   /** The screen's view binding: the tab strip's scroll view. */
   public static final class Binding {
      public HorizontalScrollView scrollView;
   }
}
