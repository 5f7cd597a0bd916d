/*
 * Row holder that uses the binding's LinearLayout root as its view and keeps the whole
 * BlockedAppsMultiBinding so its child views stay reachable.
 */
package app.live.list;

import android.widget.LinearLayout;

import databinding.BlockedAppsMultiBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AdContainerHolder extends RecyclerView.ViewHolder {
   public final BlockedAppsMultiBinding binding;

   public AdContainerHolder(BlockedAppsMultiBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }
}
