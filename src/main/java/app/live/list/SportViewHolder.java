/*
 * Holds one sport filter card. Its fields stay null until SportSettingsAdapter.f looks them up
 * after construction.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import r4.z0_2;

public final class SportViewHolder extends z0_2 {
    public MaterialCardView card;
    public ImageView image;
    public TextView count, title;

    public SportViewHolder(View itemView) {
        super(itemView);
    }
}
