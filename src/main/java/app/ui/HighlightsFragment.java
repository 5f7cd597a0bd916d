/*
 * Shows the list of sports highlights read from bundled text assets, with a row of category
 * filters above it and a swipe-to-refresh wrapper around it. onViewCreated starts the spinner and
 * calls loadCategoryFiles, which hands two asset reads to HighlightCallback objects.
 * populateHighlights then reads the highlightsJson and config fields, builds the visible
 * EventDetails list, reorders it by priority and shares it with the application object. It also
 * fills the category and event adapters and stops the spinner. onQueryChanged later narrows the
 * shown rows by a text query, and applyOrientation swaps the layout manager when the orientation
 * changes.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.ActionClickListener;
import com.rallevan.live.manager.CustomLayoutManager;
import com.rallevan.live.manager.CustomLinearLayoutManager;

import app.config.EventDetails;
import app.config.EventFilter;
import app.live.list.EventListAdapter;
import app.live.list.SportSettingsAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.web.AssetReader;
import bindings.FragmentHighlightsBinding;
import sorting.PriorityComparator;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HighlightsFragment extends OrientationAwareFragment {
    public FragmentHighlightsBinding binding;
    /**
     * Full list built by the last populateHighlights call; displayedHighlights and
     * app.highlights point at this same list object, so a change made through any one of them
     * is seen through all three.
     */
    public ArrayList<EventDetails> highlights;
    public ArrayList<EventDetails> displayedHighlights;
    public EventListAdapter adapter;
    /**
     * Raw rows read by populateHighlights; it must be set before that method runs, because a null
     * value here would fail on the first length() call.
     */
    public JSONArray highlightsJson;
    /**
     * Passed to EventFilter.buildFilters together with the event list to build the category
     * chips.
     */
    public JSONObject config;
    public ProApplication app;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the label field inherited from OrientationAwareFragment.
        label="Highlights";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup below stores its id in id before the null check, so if a view is missing, id
        // still holds that view's id and the exception message names the first view that was not
        // found.
        View view = inflater.inflate(LayoutIds.fragment_highlights, null, false);
        int id = ViewIds.cats_recycler_view;
        RecyclerView catsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (catsRecyclerView != null) {
            id = ViewIds.not_available;
            TextView notAvailable = (TextView) ViewBindings.findChildViewById(view, id);
            if (notAvailable != null) {
                id = ViewIds.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ViewIds.refresh_layout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // The binding is stored in a field so the other methods can reach these
                        // four views; onDestroy sets it back to null.
                        binding = new FragmentHighlightsBinding(root, catsRecyclerView, notAvailable, recyclerView, refreshLayout, 21);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the required child views is absent; resolving the resource name
        // makes the message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding is what makes the binding==null guard in populateHighlights skip
        // work that arrives after the fragment is destroyed.
        binding=null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the inherited locked flag, and the spinner started next stays on until
        // populateHighlights calls setRefreshing(false).
        locked = true;
        binding.refreshLayout.setRefreshing(true);
        // app must be set before populateHighlights runs, since that method writes
        // app.highlights and reads app.settings.
        app= ProApplication.instance;
        loadCategoryFiles();
        binding.refreshLayout.setOnRefreshListener(new HighlightCallback(this,0));

        binding.refreshLayout.setOnClickListener(new ActionClickListener(26, this));
    }

    /**
     * Starts two asset reads: the category file goes to HighlightCallback kind 3 and the
     * highlights file to kind 1. Both go through AssetReader with the current context, so the
     * fragment must be attached when this is called.
     */
    public final void loadCategoryFiles() {

        String filePathCats = AssetReader.getPath(getContext(), "event_cats.txt");
        AssetReader.read(getContext(), filePathCats, new HighlightCallback(this,3));

        String filePathHigh = AssetReader.getPath(getContext(), "highlights.txt");
        AssetReader.read(getContext(), filePathHigh, new HighlightCallback(this,1));
    }

    public final void populateHighlights(){
        // Returns without doing anything if the view has been destroyed or the fragment is
        // detached from its activity, because every step below touches the binding or the context.
        if(binding==null||getActivity()==null){
            return;
        }
        JSONArray jsonArray=highlightsJson;
        ArrayList<EventDetails> eventList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject row = jsonArray.getJSONObject(i);
                // The "highlight" field holds JSON text rather than a nested object, so it is
                // parsed a second time here.
                JSONObject highlight = new JSONObject(row.getString("highlight"));
                // A missing "visible" key, a missing required string such as "links", or bad JSON
                // throws JSONException, and the empty catch then drops only that row and moves on
                // to the next one.
                boolean isVisible = highlight.getBoolean("visible");

                if (isVisible) {
                    EventDetails event = new EventDetails();

                    // A missing priority counts as -1, which places the row in the group that gets
                    // sorted below.
                    event.priority = highlight.optInt("priority", -1);
                    event.category = highlight.getString("category");
                    event.eventName = highlight.getString("eventName");
                    event.teamAName = highlight.getString("teamAName");
                    event.teamBName = highlight.getString("teamBName");
                    event.teamALogo = highlight.getString("teamAFlag");
                    event.teamBLogo = highlight.getString("teamBFlag");
                    event.teamAGoals = highlight.getString("teamAGoals");
                    event.teamBGoals = highlight.getString("teamBGoals");
                    event.eventLogo = highlight.optString("eventLogo");
                    event.links = highlight.getString("links");
                    event.startDate = highlight.getString("date");
                    event.startTime = highlight.getString("time");
                    event.linkNames = highlight.optJSONArray("link_names");
                    eventList.add(event);
                }
            } catch (JSONException e) {
            }
        }

        // === Apply priority swapping logic ===
        if (eventList.size() >= 2) {
            // Rows with priority 1 keep their index in eventList, and rows with any other priority
            // are collected to be sorted. Example: priorities [1, -1, 1, 2] for rows A, B, C, D give
            // priorityOne {0:A, 2:C} and the list [B, D].
            HashMap<Integer, EventDetails> priorityOne = new HashMap<>();
            ArrayList<EventDetails> otherPriorities = new ArrayList<>();

            int index = 0;
            for (EventDetails item : eventList) {
                int priority = item.priority;
                if (priority == 1) {
                    priorityOne.put(index, item);
                } else {
                    otherPriorities.add(item);
                }
                index++;
            }

            // Only the group of other priorities is sorted; PriorityComparator decides its order.
            Collections.sort(otherPriorities, new PriorityComparator(10));

            ArrayList<EventDetails> swappedList = new ArrayList<>();
            int secondIndex = 0;

            // Rebuilds the list in the same length: each pinned index gets its priority-1 row
            // back, and each other slot takes the next sorted row. In the example, A and C stay
            // at positions 0 and 2, and the sorted B and D fill positions 1 and 3.
            for (int i = 0; i < eventList.size(); i++) {
                if (priorityOne.containsKey(i)) {
                    swappedList.add(priorityOne.get(i));
                } else {
                    swappedList.add(otherPriorities.get(secondIndex));
                    secondIndex++;
                }
            }

            eventList = swappedList;
        }

        // The reordered list becomes the single source shared by both fields and by the
        // application object.
        highlights= eventList;
        displayedHighlights= highlights;
        app.highlights=eventList;
        // The category adapter receives HighlightCallback kind 2 as its callback. Its layout
        // manager is built from the event RecyclerView, not from the category one.
        ArrayList categories = EventFilter.buildFilters(eventList, config);
        Context context= getContext();
        SportSettingsAdapter categoryAdapter = new SportSettingsAdapter(context, categories, new HighlightCallback(this,2));
        binding.catsRecyclerView.setAdapter(categoryAdapter);
        binding.catsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(binding.recyclerView));
        binding.refreshLayout.setRefreshing(false);

        // An empty result shows the "not available" text and builds no event adapter, so adapter
        // stays null until a call brings at least one row.
        if(highlights.isEmpty()){
            binding.notAvailable.setVisibility(View.VISIBLE);
        }
        else{
            binding.notAvailable.setVisibility(View.GONE);
            // The adapter is built only on the first call that has rows. It takes the base URL
            // from app.settings, and its layout depends on isPhoneLandscape: CustomLayoutManager(3)
            // in phone landscape, a plain vertical list otherwise.
            if(adapter==null) {
                adapter = new EventListAdapter(getActivity(), highlights, app.settings.bannerAds,1);
                binding.recyclerView.setAdapter(adapter);
                if(isPhoneLandscape()){
                    binding.recyclerView.setLayoutManager(new CustomLayoutManager(3));
                }
                else{
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                }
                ProApplication application = app;
                if (application != null) {
                    application.applyBottomPadding(binding.recyclerView);
                }

            }
            else{
                // Later calls reuse the adapter and reload all rows, then scroll smoothly to 0 on the
                // RecyclerView.
                adapter.setItems(highlights);
                adapter.notifyDataSetChanged();
                binding.recyclerView.smoothScrollToPosition(0);
            }
        }

    }

    @Override
    public final void applyOrientation(int spanCount) {
        // Span count 3 gets CustomLayoutManager(3), the same manager populateHighlights uses in
        // phone landscape, and every other value gets a vertical LinearLayoutManager.
        if (spanCount == 3) {
            binding.recyclerView.setLayoutManager(new CustomLayoutManager(3));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // Padding is applied again after the layout manager is replaced.
        if (app != null) {
            app.applyBottomPadding(binding.recyclerView);
        }
    }


    @Override
    public final void onQueryChanged(String data) {
        // Ignores queries that arrive before populateHighlights has built a list.
        if (highlights == null) return;

        // An empty query puts back the full list, not the last filtered one. Without an adapter
        // (no row was ever shown) it goes to the filter below, which keeps the empty state.
        if (data.isEmpty() && adapter != null) {
            adapter.setItems(highlights);
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.notAvailable.setVisibility(View.GONE);
        } else {
            // The match ignores case and looks for the query as a substring of team A, team B,
            // category or event name; a row is kept if any one of them matches. Example: "mad"
            // matches a teamAName of "Real Madrid".
            String query = data.toLowerCase();
            ArrayList<EventDetails> filtered = new ArrayList<>();

            for (EventDetails item : highlights) {
                String teamA = item.teamAName.toLowerCase();
                String teamB = item.teamBName.toLowerCase();
                String category = item.category.toLowerCase();
                String eventName = item.eventName.toLowerCase();

                if (teamA.contains(query) || teamB.contains(query) ||
                        category.contains(query) || eventName.contains(query)) {
                    filtered.add(item);
                }
            }

            // With no matches the list is hidden, and the adapter keeps its previous rows until
            // the next query finds something.
            if (filtered.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.notAvailable.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.notAvailable.setVisibility(View.GONE);
                adapter.setItems(filtered);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
