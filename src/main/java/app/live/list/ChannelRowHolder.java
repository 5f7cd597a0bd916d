/*
 * Row holder of the auto-tune channel list (ChannelListAdapter). It uses the binding's
 * LinearLayout root as its view and keeps the whole BlockedAppsMultiBinding so its child views
 * stay reachable.
 */
package app.live.list;

import android.widget.LinearLayout;

import databinding.BlockedAppsMultiBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelRowHolder extends RecyclerView.ViewHolder {
   public final BlockedAppsMultiBinding binding;

   public ChannelRowHolder(BlockedAppsMultiBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }
}
