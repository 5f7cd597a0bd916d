/*
 * Row holder that uses the binding's LinearLayout root as its view and keeps the whole
 * BlockedAppsMultiBinding so its child views stay reachable.
 */
package app.live.list;

import android.widget.LinearLayout;

import databinding.BlockedAppsMultiBinding;
import r4.z0_2;

public final class AdContainerHolder extends z0_2 {
   public final BlockedAppsMultiBinding binding;

   public AdContainerHolder(BlockedAppsMultiBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }
}
