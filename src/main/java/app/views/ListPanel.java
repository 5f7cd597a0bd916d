/*
 * A panel holding a list. DispatchRunnable kind 24 scrolls the list back to its top; nothing else in
 * the tree names this panel, so only the member that kind reads is here.
 */
package app.views;

import androidx.recyclerview.widget.RecyclerView;

public class ListPanel {
   public RecyclerView listView;
}
