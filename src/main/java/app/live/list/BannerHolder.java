/*
 * Wraps a banner binding as a list row. It uses the binding's card root as the row view and keeps
 * the binding so bindBanner can reach each banner variant.
 */
package app.live.list;

import com.google.android.material.card.MaterialCardView;

import bindings.BannerBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerHolder extends RecyclerView.ViewHolder {
   public final BannerBinding binding;

   public BannerHolder(BannerBinding binding) {
      super((MaterialCardView) binding.root);
      this.binding = binding;
   }
}
