/*
 * The favourites screen: the channels saved in the app database (AppDatabase.mainDao), read on a
 * worker thread by DispatchRunnable kind 18 and shown by TaskRunner kind 10 as a channel grid.
 * Search text narrows the grid by channel name.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rallevan.live.app.ProApplication;

import java.util.ArrayList;

import app.callbacks.DispatchRunnable;
import app.config.EventInfo;
import app.config2.ConfigUtils;
import app.live.list.ChannelsAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Keeps items as the full favourites list and narrows the adapter's view of it by search text.
 */
public class SavedListFragment extends OrientationAwareFragment {
    public SavedListBinding binding;
    public ProApplication app;
    /**
     * Full, unfiltered list. Search results are built from it and never stored back into it.
     */
    public ArrayList<EventInfo> items = new ArrayList<>();
    public ChannelsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = "Favourites";
        app = ProApplication.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_favourites, container, false);
        int id = ViewIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ViewIds.not_available;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
                binding = new SavedListBinding((FrameLayout) view, recyclerView, emptyView);
                return view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Every call starts a new worker thread, so calls made close together each read the database
     * again.
     */
    @Override
    public final void reload() {
        new Thread(new DispatchRunnable(18, this)).start();
    }

    /**
     * requireContext throws when the fragment is not attached, so this can be called only while it
     * is attached.
     */
    public final boolean isTv() {
        return ConfigUtils.isTv(requireContext());
    }

    @Override
    public final void onQueryChanged(String query) {
        // Before the first load creates the adapter, a query is dropped and not kept for later.
        if (adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            adapter.updateChannels(items);
            return;
        }
        // The match is a case-insensitive substring of the channel name, so "sport" matches "Sky
        // Sports". Channels without a name never match.
        String q = query.toLowerCase();
        ArrayList<EventInfo> filtered = new ArrayList<>();
        for (EventInfo info : items) {
            if (info.eventId != null && info.eventId.toLowerCase().contains(q)) {
                filtered.add(info);
            }
        }
        adapter.updateChannels(filtered);
    }
}
