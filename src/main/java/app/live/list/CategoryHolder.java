/*
 * Row holder for one category card. It looks up the card, title, icon and hot badge once at
 * construction, so binding only sets values. If the layout lacks one of these ids, the matching
 * field is null.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryHolder extends RecyclerView.ViewHolder {
   public final MaterialCardView card;
   public final TextView hotBadge;
   public final ImageView icon;
   public final TextView title;

   public CategoryHolder(View view) {
      super(view);
      this.card = (MaterialCardView) view.findViewById(ViewIds.category_card);
      this.title = (TextView) view.findViewById(ViewIds.category_text_view);
      this.icon = (ImageView) view.findViewById(ViewIds.category_img);
      this.hotBadge = (TextView) view.findViewById(ViewIds.hotLabel);
   }
}
