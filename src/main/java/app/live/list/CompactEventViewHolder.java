/*
 * Holds the views of the one-name event card: its name, image, logo and card. It also keeps the
 * adapter, whose context is used when images are loaded into them.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import holder.BaseViewHolder;

import app.resources.ViewIds;

public final class CompactEventViewHolder extends BaseViewHolder {
    public final ImageView eventLogo;
    public final MaterialCardView card;
    public final TextView eventName;
    public final ImageView image;
    public final EventListAdapter adapter;

    public CompactEventViewHolder(EventListAdapter adapter, View v) {
        super(v);
        // The adapter is kept so binding code can reach its context.
        this.adapter = adapter;
        this.card = v.findViewById(ViewIds.event_card);
        this.eventName = v.findViewById(ViewIds.eventName);
        this.eventLogo = v.findViewById(ViewIds.event_logo);
        this.image = v.findViewById(ViewIds.image);

    }
}
