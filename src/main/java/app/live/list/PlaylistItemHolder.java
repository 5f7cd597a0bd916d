/*
 * Row holder for one playlist entry. Its card, edit button and title fields start null and are
 * assigned after construction by the code that creates it.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistItemHolder extends RecyclerView.ViewHolder {
   public CardView card;
   public ImageButton editButton;
   public TextView title;

   public PlaylistItemHolder(View view) {
      super(view);
   }
}
