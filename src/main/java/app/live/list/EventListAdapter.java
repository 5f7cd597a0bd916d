/*
 * Shows either live events or highlights in one list, chosen by mode. Mode 0 reads items as
 * EventItem and binds compact or full cards with countdowns; any other mode reads EventDetails and
 * binds event or highlight cards. c picks the view type for each position, f inflates the matching
 * layout and holder, e fills it and sets a click listener, and g stops countdowns on mode 0
 * holders it is handed. The banner row at adIndex has type 2 in every mode. The static helpers
 * store the chosen item and config on the shared ProApplication, then open EventDialog.
 */
package app.live.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.DialogActionListener;
import com.rallevan.live.dialog.EventDialog;

import holder.BaseViewHolder;

import app.web.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.config.EventDetails;
import app.config.EventItem;

import app.resources.LayoutIds;

import app.config2.ConfigUtils;
import app.config2.CountdownHelper;
import app.config2.DateUtils;

public final class EventListAdapter extends AdBannerAdapter {
    /**
     * 1 labels the superclass data as highlights and any other value as events. In c, f, e and g,
     * 0 selects EventItem cards and every other value selects EventDetails cards.
     */
    public final int mode;
    /**
     * Holds ConfigUtils.isTv for the activity and is passed to every EventDialog.show call.
     */
    public final boolean isPremium;
    public final Context context;
    public final ProApplication app;

    /**
     * Stores the event and the current event config on the application before the dialog opens.
     * The title is teamAName alone when teamBName is empty, so "Lions" with "" gives "Lions" and
     * with "Tigers" gives "Lions vs Tigers". With no notice, both messages stay empty strings
     * rather than null.
     */
    public static void openEventDialog(EventListAdapter adapter, EventItem event) {
        ProApplication app = adapter.app;
        app.selectedEvent = event;
        app.currentEventConfig = app.eventConfig;
        // The list it was picked from (without the banner's slot) is what the player recommends.
        app.relatedEvents = new ArrayList(adapter.items);
        app.relatedEvents.remove(null);
        String title = event.teamAName;
        if (!TextUtils.isEmpty(event.teamBName)) {
            title = title + " vs " + event.teamBName;
        }
        String maintenanceMsg = "";
        String supportMsg = "";
        if (event.notice != null) {
            maintenanceMsg = event.notice.title;
            supportMsg = event.notice.message;
        }
        // The cast holds for adapters made by the constructor, which only accepts a
        // FragmentActivity.
        EventDialog.show((FragmentActivity) adapter.context,
                event.links,
                event.sourceType,
                title,
                maintenanceMsg,
                supportMsg,
                true, adapter.isPremium);
    }

    /**
     * Clears selectedEvent and selectedStream on the application and sets currentHighlightConfig.
     * It then builds the same "A vs B" title as openEventDialog, but takes both messages from
     * app.cacheHolder instead of from the event.
     */
    public static void openHighlightDialog(EventListAdapter adapter, EventDetails event) {
        ProApplication app = adapter.app;
        app.selectedEvent = null;
        app.selectedStream = null;
        app.currentHighlightConfig = app.highlightConfig;
        app.relatedHighlights = new ArrayList(adapter.items);
        app.relatedHighlights.remove(null);

        String title = event.teamAName;
        if (!TextUtils.isEmpty(event.teamBName)) {
            title = title + " vs " + event.teamBName;
        }

        EventDialog.show((FragmentActivity) adapter.context, event.links, event.sourceType, title,
                app.cacheHolder.maintenanceMessage, app.cacheHolder.supportUrl, true, adapter.isPremium);
    }

    /**
     * Joins the start date and time with '|' so DateUtils.normalizeDateTime gets them as one
     * value, then splits them again; the bar is escaped because split takes a regex. A result
     * "D|T" gives date "D" and time "T". The limit -1 keeps a trailing empty part, so an empty
     * start time gives date "D" and an empty time.
     */
    public static void bindTeams(EventDetails event, TextView e1, TextView e2) {
        String dateTime = event.startDate + "|" + event.startTime;
        String value = DateUtils.normalizeDateTime(dateTime);

        String[] teamTeamSplit = value.split("\\|", -1);
        String date = teamTeamSplit[0];
        String time = teamTeamSplit[1];
        e1.setText(date);
        // Only the time part is converted to twelve-hour form; the date is shown as normalized.
        time = DateUtils.toTwelveHour(time);
        e2.setText(time);
        // Both views are made visible on every bind, so a layout that starts them hidden shows
        // them once bound.
        e1.setVisibility(View.VISIBLE);
        e2.setVisibility(View.VISIBLE);
    }

    public EventListAdapter(FragmentActivity context, List items, String destination, int destination2) {
        // The label and the 3 passed up depend only on destination2; destination is forwarded
        // unchanged.
        super(context, destination, destination2 == 1 ? "highlights" : "events", 3);
        mode = destination2;
        this.context = context;
        // The shared application instance is read once here; the dialog helpers write the
        // selection to it.
        this.app = ProApplication.instance;

        isPremium = ConfigUtils.isTv(context);
        setItems(items);

    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            default:
                // With adIndex 3, position 3 is type 2 for the banner; a negative adIndex means no
                // banner row. Other rows are type 1 when the second team name is non-empty and
                // type 0 otherwise.
                if (adIndex >= 0 && position == adIndex) return 2;
                return !TextUtils.isEmpty(((EventDetails) items.get(position)).teamBName) ? 1 : 0;
            case 0:
                if (adIndex >= 0 && position == adIndex) return 2;
                // Same mapping as the default branch, with the item read as EventItem.
                return TextUtils.isEmpty(((EventItem) items.get(position)).teamBName) ? 0 : 1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            default:
                // Banner rows get their holder before any item layout is inflated.
                if (viewType == 2) return AdBannerAdapter.createBannerHolder(parent);
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                View v;
                // Type 0 uses item_event2 in both modes. Type 1 uses item_highlight here and
                // item_event in mode 0.
                if (viewType == 0) {
                    v = inflater.inflate(LayoutIds.item_event2, parent, false);
                    return new EventViewHolder(this, v);
                } else {
                    v = inflater.inflate(LayoutIds.item_highlight, parent, false);
                    return new HighlightViewHolder(this, v);
                }
            case 0:
                if (viewType == 2) return AdBannerAdapter.createBannerHolder(parent);
                LayoutInflater i1 = LayoutInflater.from(parent.getContext());

                View vi;
                if (viewType == 0) {
                    vi = i1.inflate(LayoutIds.item_event2, parent, false);
                    return new CompactEventViewHolder(this, vi);
                } else {
                    vi = i1.inflate(LayoutIds.item_event, parent, false);
                    return new FullEventViewHolder(this, vi);
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            default:
                // The banner check comes before items.get, so the ad position never reaches the
                // item cast.
                if (holder instanceof BannerHolder) {
                    bindBanner((BannerHolder) holder);
                    return;
                }
                EventDetails event = (EventDetails) items.get(position);
                if (holder instanceof HighlightViewHolder) {
                    HighlightViewHolder h2 = (HighlightViewHolder) holder;

                    // Highlights put a single bar between category and event name (the fields
                    // HighlightsFragment fills); mode 0 full cards use a double bar.
                    String topText = event.category + " | " + event.eventName;
                    h2.topLabel.setText(topText);
                    h2.topLabel.setSelected(true);
                    h2.teamAGoals.setText(event.teamAGoals);
                    h2.teamBGoals.setText(event.teamBGoals);
                    h2.teamAName.setText(event.teamAName);
                    h2.teamBName.setText(event.teamBName);
                    h2.teamAName.setSelected(true);
                    h2.teamBName.setSelected(true);

                    Context context = h2.adapter.context;
                    bindTeams(event, h2.eventDate, h2.eventTime);
                    ImageLoader.loadIcon(context, event.eventLogo, h2.eventLogo);
                    ImageLoader.loadIcon(context, event.teamALogo, h2.teamALogo);
                    ImageLoader.loadIcon(context, event.teamBLogo, h2.teamBLogo);
                    // The listener gets this holder and the event now bound, so a reused card
                    // opens the event it currently shows.
                    h2.card.setOnClickListener(new DialogActionListener(9, h2, event));
                } else if (holder instanceof EventViewHolder) {
                    EventViewHolder h2 = (EventViewHolder) holder;
                    h2.eventName.setText(event.teamAName);
                    h2.eventName.setSelected(true);
                    Context context = h2.adapter.context;
                    bindTeams(event, h2.eventDate, h2.eventTime);

                    ImageView imageView = h2.image;

                    ImageLoader.loadIcon(context, event.teamALogo, imageView);
                    ImageLoader.loadIcon(context, event.eventLogo, h2.eventLogo);
                    h2.card.setOnClickListener(new DialogActionListener(10, h2, event));
                }
                return;
            case 0:
                if (holder instanceof BannerHolder) {
                    bindBanner((BannerHolder) holder);
                    return;
                }
                EventItem event2 = (EventItem) items.get(position);
                if (holder instanceof FullEventViewHolder) {
                    FullEventViewHolder h1 = (FullEventViewHolder) holder;

                    Context context = h1.adapter.context;
                    // The holder's countdown is stopped before the new position is stored, so a
                    // reused card does not keep counting toward its previous event.
                    CountdownHelper.stop(h1);
                    h1.boundPosition = position;
                    h1.topLabel.setText(event2.sportName + " || " + event2.leagueName);
                    h1.topLabel.setSelected(true);
                    h1.teamAName.setText(event2.teamAName);
                    h1.teamBName.setText(event2.teamBName);
                    h1.teamAName.setSelected(true);
                    h1.teamBName.setSelected(true);
                    // Hot events mark the card selected and show the hot label. Other events clear
                    // both, which resets a reused card.
                    h1.card.setSelected(event2.hot);
                    h1.hotLabel.setVisibility(event2.hot ? View.VISIBLE : View.GONE);

                    h1.bindEvent(event2);

                    // Full cards go by the ended flag. Ended events get fixed text and no
                    // countdown is started.
                    if (event2.ended) {
                        h1.eventStatus.setText("Ended");
                    } else {
                        CountdownHelper.start(h1, event2.startDate, event2.startTime);
                    }

                    ImageLoader.loadIcon(context, event2.eventLogo, h1.eventLogo);
                    ImageLoader.loadIcon(context, event2.teamALogo, h1.teamALogo);
                    ImageLoader.loadIcon(context, event2.teamBLogo, h1.teamBLogo);
                    h1.card.setOnClickListener(new DialogActionListener(7, h1, event2));
                } else if (holder instanceof CompactEventViewHolder) {
                    CompactEventViewHolder h1 = (CompactEventViewHolder) holder;
                    CountdownHelper.stop(h1);
                    h1.boundPosition = position;
                    h1.eventName.setText(event2.teamAName);
                    h1.eventName.setSelected(true);

                    Context context = h1.adapter.context;
                    ImageLoader.loadIcon(context, event2.teamALogo, h1.image);
                    ImageLoader.loadIcon(context, event2.eventLogo, h1.eventLogo);
                    h1.bindEvent(event2);

                    // Compact cards decide by the end date and time instead of the ended flag, and
                    // show different text.
                    if (DateUtils.isPast(event2.endDate, event2.endTime)) {
                        h1.eventStatus.setText("Event Ended");
                    } else {
                        CountdownHelper.start(h1, event2.startDate, event2.startTime);
                    }
                    h1.card.setOnClickListener(new DialogActionListener(8, h1, event2));
                }
                return;
        }
    }

    /**
     * In mode 0, a handed-back BaseViewHolder has its countdown stopped. Holders of other types,
     * and every holder in other modes, are left as they are.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                if (holder instanceof BaseViewHolder) {
                    CountdownHelper.stop((BaseViewHolder) holder);
                }
                return;
            default:
                return;
        }
    }

}
