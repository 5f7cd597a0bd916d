/*
 * Holds references to one playlist card's views. The fields start null; the code that creates the
 * holder assigns them after construction, not the constructor.
 */
package app.live.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistCardHolder extends RecyclerView.ViewHolder {
   public MaterialCardView card;
   public View divider;
   public TextView badge;
   public TextView subtitle;
   public TextView title;

   public PlaylistCardHolder(View view) {
      super(view);
   }
}
