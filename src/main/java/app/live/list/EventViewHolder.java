/*
 * Holds the views of the one-name event card used outside mode 0, which shows a date and time but
 * no status.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final TextView eventName;
    public final TextView eventDate;
    public final TextView eventTime;
    public final ImageView eventLogo;
    public final ImageView image;
    public final MaterialCardView card;
    public final EventListAdapter adapter;


    public EventViewHolder(EventListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        this.card = v.findViewById(ViewIds.event_card);
        this.eventName = v.findViewById(ViewIds.eventName);
        this.eventLogo = v.findViewById(ViewIds.event_logo);
        this.image = v.findViewById(ViewIds.image);
        this.eventDate = v.findViewById(ViewIds.eventDate);
        this.eventTime = v.findViewById(ViewIds.eventTime);
        // The status view is hidden once here and no field keeps it, so binding never shows a
        // status on this card. The layout must contain event_status, or this call throws
        // NullPointerException.
        v.findViewById(ViewIds.event_status).setVisibility(View.GONE);
    }
}
