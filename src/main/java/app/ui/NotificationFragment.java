/*
 * Lists stored notifications inside a swipe-to-refresh wrapper, with a delete-all button.
 * onViewCreated opens the database and starts NotificationLoader on a new thread; the loader fills
 * notifications and then calls updateView on the UI thread. updateView builds or refreshes the
 * adapter and shows either the list or an empty message. reload runs the same load again,
 * and onQueryChanged filters the loaded items by title or body.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.ActionClickListener;
import com.rallevan.live.room.db.AppDatabase;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks.NavClickListener;
import app.live.list.ContentAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import bindings.BannerBinding;
import app.callbacks.ChannelSelectListener;
import notifications.NotificationItem;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends OrientationAwareFragment {
    public BannerBinding binding;
    public ProApplication app;
    public AppDatabase database;
    public List<NotificationItem> notifications;
    public ContentAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is recorded before each lookup so the exception names the first view that was not
        // found.
        View view = inflater.inflate(LayoutIds.fragment_notification, null, false);
        int id = ViewIds.delete_all_noti;
        FloatingActionButton deleteAllNoti = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
        if (deleteAllNoti != null) {
            id = ViewIds.not_available;
            TextView notAvailable = (TextView) ViewBindings.findChildViewById(view, id);
            if (notAvailable != null) {
                id = ViewIds.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ViewIds.refresh_layout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new BannerBinding(root, deleteAllNoti, notAvailable, recyclerView, refreshLayout, 10);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new ChannelSelectListener(7, this));
        ((CoordinatorLayout) binding.coordinatorLayout).setOnClickListener(new NavClickListener(1));

        app = ProApplication.instance;
        // database must be set before the loader thread starts, because the loader reads
        // fragment.database.notificationDao() as soon as it runs.
        database= AppDatabase.getInstance(getContext());
        // The load runs on its own thread because NotificationLoader type 0 blocks on the database
        // query.
        new Thread(new NotificationLoader(this, 0)).start();
        ((FloatingActionButton) binding.deleteAllNoti).setOnClickListener(new ActionClickListener(27, this));

    }

    public final void updateView(){
        // Called only after the loader has stored a list, so notifications is not null here.
        if(notifications.isEmpty()){
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((TextView) binding.notAvailable).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        }
        else{
            // The adapter is created once. Later loads replace its source and redraw, which keeps
            // the same adapter attached to the RecyclerView.
            if(adapter==null) {
                adapter = new ContentAdapter(getContext(), notifications);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
                ProApplication application = app;
                if (application != null) {
                    application.applyBottomPadding((RecyclerView) binding.recyclerView);
                }
            }
            else{
                adapter.source = notifications;
                adapter.notifyDataSetChanged();
            }
            ((FloatingActionButton) binding.deleteAllNoti).setVisibility(View.VISIBLE);
            ((TextView) binding.notAvailable).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        }
    }

    /**
     * Reloads from the database with the spinner shown, the same way onViewCreated does.
     */
    @Override
    public final void reload() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
        new Thread(new NotificationLoader(this, 0)).start();
    }

    @Override
    public final void onQueryChanged(String data) {
        // Does nothing until a non-empty list has loaded, and the adapter is only created in that
        // case.
        if (notifications != null && !notifications.isEmpty()) {
            if (data.isEmpty()) {
                adapter.source = notifications;
                adapter.notifyDataSetChanged();
                ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
                ((TextView) binding.notAvailable).setVisibility(View.GONE);
            } else {
                // The match ignores case and looks for the query as a substring of each item's
                // title or body.
                String query = data.toLowerCase();
                ArrayList<NotificationItem> filtered = new ArrayList<>();

                for (NotificationItem item : notifications) {
                    if (item.title.toLowerCase().contains(query) || item.message.toLowerCase().contains(query)) {
                        filtered.add(item);
                    }
                }

                // With no matches only the list is hidden; the adapter keeps the rows it showed
                // before.
                if (filtered.isEmpty()) {
                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                } else {
                    ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
                    adapter.source = filtered;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
