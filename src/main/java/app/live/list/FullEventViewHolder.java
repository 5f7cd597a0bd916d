/*
 * Holds the views of the full event card: both teams, their logos, a top label and a hot label.
 * They are looked up once when the holder is made, so EventListAdapter can fill them for each
 * event it binds.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import holder.BaseViewHolder;

import app.resources.ViewIds;

public final class FullEventViewHolder extends BaseViewHolder {
    public final ImageView eventLogo;
    public final ImageView teamALogo;
    public final ImageView teamBLogo;
    public final MaterialCardView card;
    public final TextView teamAName;
    public final TextView teamBName;
    public final TextView topLabel;
    public final TextView hotLabel;

    public final EventListAdapter adapter;

    public FullEventViewHolder(EventListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        card = v.findViewById(ViewIds.event_card);
        teamAName = v.findViewById(ViewIds.teamAName);
        teamBName = v.findViewById(ViewIds.teamBName);
        teamALogo = v.findViewById(ViewIds.teamALogo);
        teamBLogo = v.findViewById(ViewIds.teamBLogo);
        eventLogo = v.findViewById(ViewIds.event_logo);
        topLabel = v.findViewById(ViewIds.txt_top);
        // eventDate, eventTime, eventStatus and liveAnimation are not declared here, so these
        // lines fill fields inherited from BaseViewHolder. findViewById gives null for any id the
        // layout lacks.
        eventDate = v.findViewById(ViewIds.eventDate);
        eventTime = v.findViewById(ViewIds.eventTime);
        eventStatus = v.findViewById(ViewIds.event_status);
        this.hotLabel = v.findViewById(ViewIds.hotLabel);

        liveAnimation = v.findViewById(ViewIds.live_anim_view);
    }
}
