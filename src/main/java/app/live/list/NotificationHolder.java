/*
 * Holds references to one notification card's views. The fields start null; the code that
 * creates the holder assigns them after construction, not the constructor.
 */
package app.live.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class NotificationHolder extends RecyclerView.ViewHolder {
   public MaterialCardView card;
   public View unreadMark;
   public TextView date;
   public TextView subtitle;
   public TextView title;

   public NotificationHolder(View view) {
      super(view);
   }
}
