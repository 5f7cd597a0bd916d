/*
 * Holds the views of a match card with both team names, goals and logos, the event logo, the date,
 * the time and a top label. They are found by id once, so EventListAdapter can fill them each time
 * it binds a highlight. The adapter is kept so binding can reach its context.
 */
package app.live.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;
import androidx.recyclerview.widget.RecyclerView;

public final class HighlightViewHolder extends RecyclerView.ViewHolder {
    public final TextView teamAName;
    public final TextView teamBName;
    public final TextView teamAGoals;
    public final TextView teamBGoals;
    public final TextView eventDate;
    public final TextView eventTime;
    public final ImageView eventLogo;
    public final MaterialCardView card;
    public final ImageView teamALogo;
    public final ImageView teamBLogo;
    public final TextView topLabel;
    public final EventListAdapter adapter;


    /**
     * findViewById gives null for ids the layout lacks. Binding writes to every one of these
     * fields, so item_highlight must contain all of them.
     */
    public HighlightViewHolder(EventListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        this.card = v.findViewById(ViewIds.event_card);
        this.teamAGoals = v.findViewById(ViewIds.teamAGoals);
        this.teamBGoals = v.findViewById(ViewIds.teamBGoals);

        this.teamAName = v.findViewById(ViewIds.teamAName);
        this.teamBName = v.findViewById(ViewIds.teamBName);

        this.teamALogo = v.findViewById(ViewIds.teamALogo);
        this.teamBLogo = v.findViewById(ViewIds.teamBLogo);
        this.eventLogo = v.findViewById(ViewIds.event_logo);
        this.topLabel = v.findViewById(ViewIds.txt_top);
        this.eventDate = v.findViewById(ViewIds.eventDate);
        this.eventTime = v.findViewById(ViewIds.eventTime);

    }
}
