/*
 * Shows either live events or highlights in one list, chosen by mode. Mode 0 reads items as
 * EventItem and binds compact or full cards with countdowns; any other mode reads EventDetails and
 * binds event or highlight cards. getItemViewType picks the view type for each position,
 * onCreateViewHolder inflates the matching layout and holder, onBindViewHolder fills it and sets a
 * click listener, and onViewRecycled stops countdowns on mode 0 holders it is handed. The banner
 * row at adIndex has type 2 in every mode. The static helpers store the chosen item and config on
 * the shared ProApplication, then open EventDialog.
 */
package app.live.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
     * 1 labels the superclass data as highlights and any other value as events. In the four overrides,
     * 0 selects EventItem cards and every other value selects EventDetails cards.
     */
    public final int mode;
    /**
     * Holds ConfigUtils.isTv for the activity and is passed to every EventDialog.show call.
     */
    public final boolean isTv;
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
                true, adapter.isTv);
    }

    /**
     * Clears selectedEvent and selectedStream on the application and sets currentHighlightConfig.
     * It then builds the same "A vs B" title as openEventDialog, but takes both messages from
     * app.settings instead of from the event.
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
                app.settings.maintenanceMessage, app.settings.supportUrl, true, adapter.isTv);
    }

    /**
     * Joins the start date and time with '|' so DateUtils.normalizeDateTime gets them as one
     * value, then splits them again; the bar is escaped because split takes a regex. A result
     * "D|T" gives date "D" and time "T". The limit -1 keeps a trailing empty part, so an empty
     * start time gives date "D" and an empty time.
     */
    public static void bindDateTime(EventDetails event, TextView dateView, TextView timeView) {
        String dateTime = event.startDate + "|" + event.startTime;
        String value = DateUtils.normalizeDateTime(dateTime);

        String[] parts = value.split("\\|", -1);
        String date = parts[0];
        String time = parts[1];
        dateView.setText(date);
        // Only the time part is converted to twelve-hour form; the date is shown as normalized.
        time = DateUtils.toTwelveHour(time);
        timeView.setText(time);
        // Both views are made visible on every bind, so a layout that starts them hidden shows
        // them once bound.
        dateView.setVisibility(View.VISIBLE);
        timeView.setVisibility(View.VISIBLE);
    }

    public EventListAdapter(FragmentActivity context, List items, String adSetting, int mode) {
        // The label and the 3 passed up depend only on mode; adSetting is forwarded unchanged.
        super(context, adSetting, mode == 1 ? "highlights" : "events", 3);
        this.mode = mode;
        this.context = context;
        // The shared application instance is read once here; the dialog helpers write the
        // selection to it.
        this.app = ProApplication.instance;

        isTv = ConfigUtils.isTv(context);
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
                LayoutInflater eventInflater = LayoutInflater.from(parent.getContext());

                View eventView;
                if (viewType == 0) {
                    eventView = eventInflater.inflate(LayoutIds.item_event2, parent, false);
                    return new CompactEventViewHolder(this, eventView);
                } else {
                    eventView = eventInflater.inflate(LayoutIds.item_event, parent, false);
                    return new FullEventViewHolder(this, eventView);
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
                    HighlightViewHolder highlightHolder = (HighlightViewHolder) holder;

                    // Highlights put a single bar between category and event name (the fields
                    // HighlightsFragment fills); mode 0 full cards use a double bar.
                    String topText = event.category + " | " + event.eventName;
                    highlightHolder.topLabel.setText(topText);
                    highlightHolder.topLabel.setSelected(true);
                    highlightHolder.teamAGoals.setText(event.teamAGoals);
                    highlightHolder.teamBGoals.setText(event.teamBGoals);
                    highlightHolder.teamAName.setText(event.teamAName);
                    highlightHolder.teamBName.setText(event.teamBName);
                    highlightHolder.teamAName.setSelected(true);
                    highlightHolder.teamBName.setSelected(true);

                    Context context = highlightHolder.adapter.context;
                    bindDateTime(event, highlightHolder.eventDate, highlightHolder.eventTime);
                    ImageLoader.loadIcon(context, event.eventLogo, highlightHolder.eventLogo);
                    ImageLoader.loadIcon(context, event.teamALogo, highlightHolder.teamALogo);
                    ImageLoader.loadIcon(context, event.teamBLogo, highlightHolder.teamBLogo);
                    // The listener gets this holder and the event now bound, so a reused card
                    // opens the event it currently shows.
                    highlightHolder.card.setOnClickListener(new DialogActionListener(9, highlightHolder, event));
                } else if (holder instanceof EventViewHolder) {
                    EventViewHolder eventHolder = (EventViewHolder) holder;
                    eventHolder.eventName.setText(event.teamAName);
                    eventHolder.eventName.setSelected(true);
                    Context context = eventHolder.adapter.context;
                    bindDateTime(event, eventHolder.eventDate, eventHolder.eventTime);
                    ImageLoader.loadIcon(context, event.teamALogo, eventHolder.image);
                    ImageLoader.loadIcon(context, event.eventLogo, eventHolder.eventLogo);
                    eventHolder.card.setOnClickListener(new DialogActionListener(10, eventHolder, event));
                }
                return;
            case 0:
                if (holder instanceof BannerHolder) {
                    bindBanner((BannerHolder) holder);
                    return;
                }
                EventItem eventItem = (EventItem) items.get(position);
                if (holder instanceof FullEventViewHolder) {
                    FullEventViewHolder fullHolder = (FullEventViewHolder) holder;

                    Context context = fullHolder.adapter.context;
                    // The holder's countdown is stopped before the new position is stored, so a
                    // reused card does not keep counting toward its previous event.
                    CountdownHelper.stop(fullHolder);
                    fullHolder.boundPosition = position;
                    fullHolder.topLabel.setText(eventItem.sportName + " || " + eventItem.leagueName);
                    fullHolder.topLabel.setSelected(true);
                    fullHolder.teamAName.setText(eventItem.teamAName);
                    fullHolder.teamBName.setText(eventItem.teamBName);
                    fullHolder.teamAName.setSelected(true);
                    fullHolder.teamBName.setSelected(true);
                    // Hot events mark the card selected and show the hot label. Other events clear
                    // both, which resets a reused card.
                    fullHolder.card.setSelected(eventItem.hot);
                    fullHolder.hotLabel.setVisibility(eventItem.hot ? View.VISIBLE : View.GONE);

                    fullHolder.bindEvent(eventItem);

                    // Full cards go by the ended flag. Ended events get fixed text and no
                    // countdown is started.
                    if (eventItem.ended) {
                        fullHolder.eventStatus.setText("Ended");
                    } else {
                        CountdownHelper.start(fullHolder, eventItem.startDate, eventItem.startTime);
                    }

                    ImageLoader.loadIcon(context, eventItem.eventLogo, fullHolder.eventLogo);
                    ImageLoader.loadIcon(context, eventItem.teamALogo, fullHolder.teamALogo);
                    ImageLoader.loadIcon(context, eventItem.teamBLogo, fullHolder.teamBLogo);
                    fullHolder.card.setOnClickListener(new DialogActionListener(7, fullHolder, eventItem));
                } else if (holder instanceof CompactEventViewHolder) {
                    CompactEventViewHolder compactHolder = (CompactEventViewHolder) holder;
                    CountdownHelper.stop(compactHolder);
                    compactHolder.boundPosition = position;
                    compactHolder.eventName.setText(eventItem.teamAName);
                    compactHolder.eventName.setSelected(true);

                    Context context = compactHolder.adapter.context;
                    ImageLoader.loadIcon(context, eventItem.teamALogo, compactHolder.image);
                    ImageLoader.loadIcon(context, eventItem.eventLogo, compactHolder.eventLogo);
                    compactHolder.bindEvent(eventItem);

                    // Compact cards decide by the end date and time instead of the ended flag, and
                    // show different text.
                    if (DateUtils.isPast(eventItem.endDate, eventItem.endTime)) {
                        compactHolder.eventStatus.setText("Event Ended");
                    } else {
                        CountdownHelper.start(compactHolder, eventItem.startDate, eventItem.startTime);
                    }
                    compactHolder.card.setOnClickListener(new DialogActionListener(8, compactHolder, eventItem));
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
