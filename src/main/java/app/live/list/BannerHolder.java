/*
 * Wraps a banner binding as a list row. It uses the binding's card root as the row view and keeps
 * the binding so bindBanner can reach each banner variant.
 */
package app.live.list;

import com.google.android.material.card.MaterialCardView;

import bindings.BannerBinding;
import r4.z0_2;

public final class BannerHolder extends z0_2 {
   public final BannerBinding binding;

   public BannerHolder(BannerBinding binding) {
      super((MaterialCardView) binding.root);
      this.binding = binding;
   }
}
