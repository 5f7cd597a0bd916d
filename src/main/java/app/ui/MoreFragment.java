/*
 * Fills a recommendations panel from lists that other screens leave on the shared ProApplication
 * object. loadRecommendations checks those lists in a fixed order: relatedHighlights, then
 * relatedChannelResults, then relatedChannels, then relatedEvents, and uses the first one that is
 * non-null. Highlight and event lists are filtered against app.currentLink, shuffled and cut to
 * six rows for EventListAdapter. Channel lists go to showRandomGrid, which picks up to fifteen
 * entries at random for a three-column grid. After any list is shown, all four related fields are
 * set to null, so each list is used for only one load.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.app.ProApplication;

import app.config.EventDetails;
import app.config.EventInfo;
import app.config.EventItem;
import app.config2.DateUtils;
import app.live.list.ChannelsAdapter;
import app.live.list.EventListAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import panels.MoreBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * The binding is created in onCreateView; loadRecommendations returns early while it is still
 * null.
 */
public class MoreFragment extends Fragment {
    public MoreBinding binding;
    public ProApplication app;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        app = ProApplication.instance;
        // Runs after onCreateView has set the binding, so the binding check in loadRecommendations
        // passes on this path.
        loadRecommendations();
    }

    public final void loadRecommendations() {
        // Leaves the views unchanged if the fragment is not attached, is hidden, or has no view.
        if (!isAdded() || isDetached() || isHidden() || binding == null) {
            return;
        }

        binding.notFoundContainer.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // The first non-null source in this chain wins, and the sources after it are ignored for
        // this load.
        if (app.relatedHighlights != null) {
            ArrayList<EventDetails> filtered = new ArrayList<>();
            String currentLink = app.currentLink;

            for (EventDetails item : (ArrayList<EventDetails>) app.relatedHighlights) {
                // Drops the item whose links value equals app.currentLink; an item's links value
                // must not be null, because equals is called on it.
                if (!item.links.equals(currentLink)) {
                    filtered.add(item);
                }
            }

            Collections.shuffle(filtered);
            int maxItems=6;
            // Takes at most six rows after shuffling. Example: 10 matching items give a limit of
            // 6, and 4 give 4.
            int limit = Math.min(maxItems, filtered.size());
            // subList returns a view of filtered, not a separate copy; filtered is not changed
            // after this point.
            List<EventDetails> displayList = filtered.subList(0, limit);

            if (displayList.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.notFoundContainer.setVisibility(View.VISIBLE);
            } else {
                EventListAdapter adapter = new EventListAdapter(requireActivity(), displayList, null, 1);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.notFoundContainer.setVisibility(View.GONE);
            }

            // Clears all four shared sources, not only the one just used, so a later load with
            // nothing new posted ends in the not-found branch.
            app.relatedEvents = null;
            app.relatedHighlights = null;
            app.relatedChannels = null;
            app.relatedChannelResults = null;

        } else if (app.relatedChannelResults != null) {
            showRandomGrid(app.relatedChannelResults);

        } else if (app.relatedChannels != null) {
            showRandomGrid(app.relatedChannels);

        } else if (app.relatedEvents != null) {
            ArrayList<EventItem> filtered = new ArrayList<>();
            String currentLink = app.currentLink;

            for (EventItem item : (List<EventItem>) app.relatedEvents) {
                // Events are also skipped when DateUtils.isExpired reports that their end date and
                // time have passed.
                if (!item.links.equals(currentLink) && !DateUtils.isExpired(item.endDate, item.endTime)) {
                    filtered.add(item);
                }
            }

            Collections.shuffle(filtered);
            int maxItems=6;
            int limit = Math.min(maxItems, filtered.size());
            List<EventItem> displayList = filtered.subList(0, limit);

            if (displayList.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.notFoundContainer.setVisibility(View.VISIBLE);
            } else {
                // The final argument is 0 here and 1 for the highlight list above.
                EventListAdapter adapter = new EventListAdapter(requireActivity(), displayList, null, 0);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.notFoundContainer.setVisibility(View.GONE);
            }

            app.relatedEvents = null;
            app.relatedHighlights = null;
            app.relatedChannels = null;
            app.relatedChannelResults = null;

        } else {
            binding.notFoundContainer.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            return;
        }

        // The list comes back only when the branch above did not show the not-found panel.
        if (binding.notFoundContainer.getVisibility() != View.VISIBLE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Picks up to fifteen distinct random positions from sourceList, then drops the entries whose
     * link equals app.currentLink, so the grid can end up with fewer than fifteen entries.
     */
    public final void showRandomGrid(List sourceList) {
        ArrayList<EventInfo> randomList = new ArrayList<>();
        // This check comes after the list is allocated but before size() is called, so a null
        // source changes no view and clears no shared field.
        if (sourceList == null) return;

        int maxItems=15;
        int size = sourceList.size();
        // For an empty source maxCount is 0, so the loop below never runs and nextInt is never
        // called with a bound of 0.
        int maxCount = Math.min(size, maxItems);
        Set<Integer> randomIndexes = new HashSet<>();
        Random random = new Random();
        // The set ignores repeated numbers, so the loop keeps drawing until it holds maxCount
        // distinct indices. Example: size 20 gives 15 distinct indices, and size 7 gives all
        // indices 0 to 6 in some order.
        while (randomIndexes.size() < maxCount) {
            randomIndexes.add(random.nextInt(size));
        }

        String currentLink = app.currentLink;
        for (int index : randomIndexes) {
            // Every element must be an EventInfo, because each one is cast to that type.
            EventInfo item = (EventInfo) sourceList.get(index);
            if (!String.valueOf(item.items != null ? item.items : item.url).equals(currentLink)) {
                randomList.add(item);
            }
        }

        if (randomList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.notFoundContainer.setVisibility(View.VISIBLE);
        } else {
            // Channels go to a three-column grid instead of the vertical list used for events.
            ChannelsAdapter adapter = new ChannelsAdapter(requireActivity(), randomList,null);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.notFoundContainer.setVisibility(View.GONE);
        }

        // Clears every shared source, matching the other branches of loadRecommendations.
        app.relatedEvents = null;
        app.relatedHighlights = null;
        app.relatedChannels = null;
        app.relatedChannelResults = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The id is recorded before each lookup so the exception below names the first view that
        // was not found.
        View view = inflater.inflate(LayoutIds.fragment_more, null, false);
        int id = ViewIds.not_found_container;
        LinearLayout notFoundContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (notFoundContainer != null) {
            id = ViewIds.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIds.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new MoreBinding(root, notFoundContainer, progressBar, recyclerView);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
