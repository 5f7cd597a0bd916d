/*
 * Row holder for one channel card. It finds the card, title and logo views once at construction,
 * so the adapter's bind only assigns text, image and listeners. Ids missing from the layout leave
 * the matching field null.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelHolder extends RecyclerView.ViewHolder {
   public final MaterialCardView card;
   public final ImageView icon;
   public final TextView title;

   public ChannelHolder(View view) {
      super(view);
      this.card = (MaterialCardView) view.findViewById(ViewIds.channel_card);
      this.title = (TextView) view.findViewById(ViewIds.channel_text_view);
      this.icon = (ImageView) view.findViewById(ViewIds.channel_img);
   }
}
