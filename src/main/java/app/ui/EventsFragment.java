/*
 * The events screen. refresh requests the event list (events.txt, a JSON array whose entries are
 * event objects or hold one as JSON text under "event") and the category names (event_cats.txt,
 * the same JSON object HighlightsFragment reads), both through EventsCallback; populate runs
 * once both have arrived. It builds the category chips (EventFilter.buildFilters) and the event
 * list; a chip selection (EventsCallback.onSelected) shows that category's events, search
 * text narrows them by team, event or category name.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.manager.CustomLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.config.EventFilter;
import app.config.EventItem;
import app.live.list.EventListAdapter;
import app.live.list.SportSettingsAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.web.AssetReader;

/**
 * Shows sports events as a category chip list above an event list, loaded from two asset-path
 * files. refresh clears both stored inputs and requests events.txt and event_cats.txt, each
 * answered by an EventsCallback that stores its result and calls populate only once the other
 * input is present. populate parses the rows into EventItems, builds the chips from them and the
 * category object, and fills the event list with the selected category's events. onQueryChanged
 * then narrows that category's list by text without changing filteredEvents.
 */
public class EventsFragment extends OrientationAwareFragment {

    /** The raw event list, kept until populate has both inputs. */
    public static final class Store {
        /**
         * Null while a refresh waits for events.txt; populate reads it without a null check, so
         * populate must only run after this is set.
         */
        public JSONArray eventRows;
    }

    public EventsBinding binding;
    public final Store store = new Store();
    public JSONObject categoriesJson;
    public ProApplication app;
    /**
     * Every parsed event; filteredEvents holds the selected category's subset, which is the base
     * that text search narrows.
     */
    public ArrayList<EventItem> allEvents = new ArrayList<>();
    public ArrayList<EventItem> filteredEvents = new ArrayList<>();
    public LinkedHashMap eventMap;
    public String activeFilter = "All";
    /**
     * Kept across refreshes, so populate reselects the chip that was chosen before the reload.
     */
    public String selectedCategory = "All";
    public EventListAdapter eventAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = "Events";
        app = ProApplication.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_events, container, false);
        // id always holds the last id looked up, so the exception names the first missing view; if
        // recycler_view is absent, the message names recycler_view.
        int id = ViewIds.event_type_rv;
        RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (categoryList != null) {
            id = ViewIds.recycler_view;
            RecyclerView eventList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (eventList != null) {
                id = ViewIds.no_event_layout;
                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (emptyLayout != null) {
                    // The layout's root must be a SwipeRefreshLayout, since the inflated view is
                    // cast to one here.
                    binding = new EventsBinding((SwipeRefreshLayout) view, categoryList, eventList, emptyLayout);
                    return view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefresh.setOnRefreshListener(new EventsCallback(this, 0));
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks and refresh test binding for null, so results arriving after the view is gone
        // are dropped.
        binding = null;
    }

    @Override
    public final void reload() {
        refresh();
    }

    public final void refresh() {
        if (binding == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(true);
        // Both inputs are cleared so a late half from the previous load can't pair with one fresh
        // half and trigger populate early.
        store.eventRows = null;
        categoriesJson = null;
        AssetReader.read(getContext(), AssetReader.getPath(getContext(), "events.txt"), new EventsCallback(this, 0));
        // The two reads may answer in either order; whichever EventsCallback finds the other input
        // already stored runs populate.
        AssetReader.read(getContext(), AssetReader.getPath(getContext(), "event_cats.txt"), new EventsCallback(this, 1));
    }

    public final void populate() {
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        ArrayList<EventItem> events = new ArrayList<>();
        JSONArray rows = store.eventRows;
        for (int i = 0; i < rows.length(); i++) {
            try {
                JSONObject row = rows.getJSONObject(i);
                // A row either wraps the event as JSON text under "event" or is the event object
                // itself; both forms go through Gson.
                String text = row.has("event") ? row.getString("event") : row.toString();
                EventItem item = M3uLoader.gson.fromJson(text, EventItem.class);
                // Rows that fail to parse or have no category are skipped, so one bad row doesn't
                // stop the rest, and eventsForCategory can trim category safely.
                if (item != null && item.category != null) {
                    events.add(item);
                }
            } catch (Exception ignored) {
            }
        }
        allEvents = events;
        ArrayList filters = EventFilter.buildFilters(events, categoriesJson);
        // Chip selections arrive at EventsCallback.onSelected through mode 2.
        binding.categoryList.setAdapter(new SportSettingsAdapter(getContext(), filters, new EventsCallback(this, 2)));
        binding.categoryList.setLayoutManager(new CustomLinearLayoutManager(binding.eventList));
        filteredEvents = eventsForCategory(selectedCategory);
        binding.emptyLayout.setVisibility(filteredEvents.isEmpty() ? View.VISIBLE : View.GONE);
        // The first populate creates and attaches the adapter and bottom padding; later ones only
        // push the new list.
        if (eventAdapter == null) {
            eventAdapter = new EventListAdapter(getActivity(), filteredEvents, app.settings.bannerAds, 0);
            binding.eventList.setAdapter(eventAdapter);
            binding.eventList.setLayoutManager(new LinearLayoutManager(getContext()));
            app.applyBottomPadding(binding.eventList);
        } else {
            eventAdapter.setItems(filteredEvents);
            eventAdapter.notifyDataSetChanged();
        }
    }

    public final void setEventMap(LinkedHashMap map) {
        eventMap = map;
    }

    public final ArrayList<EventItem> eventsForCategory(String category) {
        if (category == null || "All".equals(category)) {
            // Returns a copy, so later changes to filteredEvents never alter allEvents.
            return new ArrayList<>(allEvents);
        }
        ArrayList<EventItem> result = new ArrayList<>();
        for (EventItem item : allEvents) {
            // Only the item's category is trimmed: an item with " Football " matches the argument
            // "Football".
            if (category.equals(item.category.trim())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Search always starts from filteredEvents, so clearing the query restores the whole category
     * list. Example: query "Mad" becomes "mad" and matches a team named "Real Madrid".
     */
    @Override
    public final void onQueryChanged(String query) {
        if (eventAdapter == null || binding == null) {
            return;
        }
        ArrayList<EventItem> shown = filteredEvents;
        if (!TextUtils.isEmpty(query)) {
            String q = query.toLowerCase();
            shown = new ArrayList<>();
            for (EventItem item : filteredEvents) {
                if (contains(item.teamAName, q) || contains(item.teamBName, q) || contains(item.eventName, q) || contains(item.category, q)) {
                    shown.add(item);
                }
            }
        }
        eventAdapter.setItems(shown);
        eventAdapter.notifyDataSetChanged();
        binding.emptyLayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean contains(String value, String query) {
        // A null field never matches, so events missing a team or event name can still match on
        // another field.
        return value != null && value.toLowerCase().contains(query);
    }
}
