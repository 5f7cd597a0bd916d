/*
 * Handles two network results: when mode is 0 the JSON array of event rows (events.txt, kept in
 * store.eventRows), for any other mode the category JSON object (event_cats.txt, the names and
 * icons EventFilter.buildFilters reads, kept in categoriesJson). Each is stored on the owner, and
 * populate runs only once both are present, so whichever response arrives second triggers it. A
 * failed or unparseable response only stops the swipe-refresh spinner. The same class passes
 * pull-to-refresh to owner.refresh. On a category selection it resets the filter, recomputes that
 * category's events, toggles the empty layout and pushes the list to the event adapter.
 */
package app.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.live.list.EventListAdapter;
import app.live.list.SelectionListener;
import app.web.ResultCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventsCallback implements ResultCallback, SwipeRefreshLayout.OnRefreshListener, SelectionListener {

    /**
     * 0 parses the event rows array; any other value parses the category object.
     */
    public final int mode;
    public final EventsFragment owner;

    public EventsCallback(EventsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onResult(String response, boolean success) {
        switch (mode) {
            case 0: {
                EventsFragment owner = this.owner;
                // Results that arrive after the view is destroyed or the fragment is detached are
                // dropped.
                if (owner.binding == null || owner.getContext() == null) return;

                if (success) {
                    try {
                        owner.store.eventRows = new JSONArray(response);

                        // When the category response hasn't arrived yet, this call only stores the
                        // event rows and leaves the spinner as it is.
                        if (owner.categoriesJson != null) {
                            owner.populate();
                        }
                    } catch (JSONException e) {
                        // On a parse error, nothing is stored and only the spinner stops.
                        owner.binding.swipeRefresh.setRefreshing(false);
                    }
                } else {
                    owner.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }
            default: {
                EventsFragment owner = this.owner;
                if (owner.binding == null || owner.getContext() == null) return;

                if (success) {
                    try {
                        owner.categoriesJson = new JSONObject(response);

                        // Mirrors the first branch: populate runs only when the event rows are
                        // already stored.
                        if (owner.store.eventRows != null) {
                            owner.populate();
                        }
                    } catch (JSONException e) {
                        owner.binding.swipeRefresh.setRefreshing(false);
                    }
                } else {
                    owner.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        owner.refresh();
    }


    @Override
    public void onSelected(String category, LinkedHashMap events) {
        EventsFragment owner = this.owner;
        owner.setEventMap(events);
        // Every category selection resets the filter to "All".
        owner.activeFilter = "All";
        owner.selectedCategory = category;
        owner.filteredEvents = owner.eventsForCategory(category);
        // The empty layout appears when the category has no events; the adapter still receives the
        // empty list.
        if (owner.filteredEvents.isEmpty()) {
            owner.binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            owner.binding.emptyLayout.setVisibility(View.GONE);
        }
        EventListAdapter eventAdapter = owner.eventAdapter;
        // When no event adapter exists yet, only the empty layout is updated.
        if (eventAdapter != null) {
            eventAdapter.setItems(owner.filteredEvents);
            eventAdapter.notifyDataSetChanged();
        }
    }
}
