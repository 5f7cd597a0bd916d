/*
 * Holds one sport filter card. Its fields stay null until SportSettingsAdapter.onCreateViewHolder
 * looks them up after construction.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SportViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView card;
    public ImageView image;
    public TextView count, title;

    public SportViewHolder(View itemView) {
        super(itemView);
    }
}
