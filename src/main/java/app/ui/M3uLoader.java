/*
 * Channel list of one category or playlist, shown over the category grid (ItemClickListener) or
 * the playlist screen (M3uLoadClickListener). refresh downloads the list at url (a local path or
 * file: url is read directly) into dataFile on a worker thread; UiActionRunnable 0 reads it back
 * and TaskRunner 7 hands the text to parse, which turns the entries ConfigUtils.parsePlaylist reads
 * into channels (EventInfo) grouped by group-title, each with its licence and request headers. A
 * tab per group filters the grid (TabFilterListener), search text narrows it by name, pull-to-refresh loads again
 * (M3uRefreshListener).
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.ActionClickListener;
import com.rallevan.live.manager.CustomLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.config.Channel;
import app.config.EventInfo;
import app.config2.ConfigUtils;
import app.live.list.ChannelsAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Fragment showing the channels of one list address. parse and reset replace events and groups
 * with fresh lists instead of clearing them, so a list handed out earlier (app.channels, the
 * adapter's data) keeps its contents.
 */
public class M3uLoader extends OrientationAwareFragment {
    public static final Gson gson = new Gson();

    /**
     * Set only between onCreateView and onDestroyView. refresh and parse return early while it is
     * null, so a load that finishes after the view is gone changes nothing on screen.
     */
    public M3uBinding binding;
    public ProApplication app;
    /**
     * Comes from the "url" argument. When it is null or empty, refresh returns at once. Its
     * hashCode also names the cache file.
     */
    public String url;
    public String type;
    public String name;
    /** The text of the last parsed list, cleared when a new address is set. */
    public String currentData;
    /**
     * Holds the last search text even before any channels exist, so parse can apply it again after
     * each load.
     */
    public String filter = "";
    /**
     * Reassigned on every refresh to the cache file of the current address. The download
     * overwrites it.
     */
    public File dataFile;
    /**
     * Full, unfiltered channel list. Search results are built from it and never stored back into
     * it.
     */
    public ArrayList<EventInfo> events = new ArrayList<>();
    /** Group names of the list, in first-seen order (offered by the ChooseDialog). */
    public ArrayList<String> groups = new ArrayList<>();
    public ChannelsAdapter adapter;
    /**
     * Replaced in parse by a CustomLayoutManager that also takes the adapter once the adapter is
     * first created.
     */
    public RecyclerView.LayoutManager layoutManager;

    /**
     * The values travel in the arguments Bundle, so they survive fragment recreation and onCreate
     * reads them back.
     */
    public static M3uLoader newInstance(String url, String type, String name) {
        M3uLoader loader = new M3uLoader();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("type", type);
        args.putString("name", name);
        loader.setArguments(args);
        return loader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            type = args.getString("type");
            name = args.getString("name");
        }
        // When no arguments were given, name is null and so is label.
        label = name;
        app = ProApplication.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false. Every lookup below must succeed before the binding is
        // built.
        View view = inflater.inflate(LayoutIds.fragment_channels, container, false);
        // id always holds the ID being looked up, so the exception after the chain names the first
        // missing view.
        int id = ViewIds.refresh_layout;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (swipeRefresh != null) {
            id = ViewIds.contentContainer;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = ViewIds.tab_layout;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                if (tabs != null) {
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = ViewIds.not_available;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (emptyText != null) {
                            id = ViewIds.messageText;
                            TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (messageText != null) {
                                // The cast requires the layout's root to be a FrameLayout.
                                binding = new M3uBinding((FrameLayout) view, swipeRefresh, content, tabs, recyclerView, emptyText, messageText);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefresh.setOnRefreshListener(new M3uRefreshListener(this));
        View chooseButton = view.findViewById(ViewIds.choose_btn);
        if (chooseButton != null) {
            chooseButton.setOnClickListener(new ActionClickListener(25, this));
        }
        // Tab selection is handled by TabFilterListener kind 0.
        binding.tabLayout.addOnTabSelectedListener(new TabFilterListener(0, this));
        // Six columns for a phone in landscape and three otherwise. parse replaces this manager
        // once an adapter exists.
        layoutManager = new CustomLayoutManager(isPhoneLandscape() ? 6 : 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Loading starts as soon as the view is ready, with no pull needed.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Clears the shown list before a new address is loaded. */
    public final void reset() {
        // Fresh lists rather than clear(), so a list already stored in app.channels by an earlier
        // parse is not emptied.
        events = new ArrayList<>();
        groups = new ArrayList<>();
        if (adapter != null) {
            adapter.updateChannels(events);
        }
        if (binding != null) {
            binding.tabLayout.removeAllTabs();
        }
    }

    public final void refresh() {
        // Returns without showing the spinner when there is no view or no address.
        if (binding == null || TextUtils.isEmpty(url)) {
            return;
        }
        binding.swipeRefresh.setRefreshing(true);
        // The name is the address hash in hex. A hashCode of 255 gives list_ff.m3u, and a negative
        // hash gives eight hex digits. Two addresses with equal hashes share one file.
        dataFile = new File(requireContext().getCacheDir(), "list_" + Integer.toHexString(url.hashCode()) + ".m3u");
        // The worker thread uses this copy, so changing url during a download does not change what
        // is fetched.
        final String address = url;
        new Thread(() -> {
            try {
                // Both forms are read from disk. The five-character "file:" prefix is cut, so
                // "file:/sdcard/a.m3u" becomes "/sdcard/a.m3u".
                if (address.startsWith("/") || address.startsWith("file:")) {
                    File source = new File(address.startsWith("file:") ? address.substring(5) : address);
                    copy(new java.io.FileInputStream(source), dataFile);
                } else {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    // Connecting and reading each get their own 20-second limit, and a timeout
                    // surfaces as an IOException.
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    try {
                        // Only 2xx codes pass. For 404, 404/100 is 4, so an IOException "HTTP 404"
                        // is thrown and handled below.
                        if (connection.getResponseCode() / 100 != 2) {
                            throw new IOException("HTTP " + connection.getResponseCode());
                        }
                        copy(connection.getInputStream(), dataFile);
                    } finally {
                        // Runs on success and on failure alike.
                        connection.disconnect();
                    }
                }
                // Skips the follow-up step once the fragment is no longer attached.
                if (isAdded()) {
                    new UiActionRunnable(this, 0).run();
                }
            } catch (IOException e) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new UiActionRunnable(this, 1));
                }
            }
        }).start();
    }

    /**
     * Overwrites target in 16 KiB chunks. try-with-resources closes both streams, even when a read
     * or write throws.
     */
    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Runs on the main thread with the whole list text. */
    public final void parse(String text) {
        // Returns with no effect once the view has been destroyed.
        if (binding == null) {
            return;
        }
        currentData = text;
        ArrayList<EventInfo> channels = new ArrayList<>();
        // This local list shadows the field until it is stored at the end, so groups stays
        // unchanged while the loop runs.
        ArrayList<String> groups = new ArrayList<>();
        // ConfigUtils.parsePlaylist reads the M3U (or JSON array) with each entry's licence and
        // request headers; each channel's one link carries them on to EventDialog and the player.
        for (Object entry : ConfigUtils.parsePlaylist(text).channels) {
            Channel channel = (Channel) entry;
            // Entries without a link are dropped before a position is given, so positions count
            // only kept channels.
            if (TextUtils.isEmpty(channel.link)) {
                continue;
            }
            EventInfo info = new EventInfo();
            // As the channel grid reads a channel: name in eventId, logo in title, row type in image.
            info.title = TextUtils.isEmpty(channel.logo) ? null : channel.logo;
            info.eventId = channel.name;
            info.image = "m3u";
            // An entry with no group-title is filed under a tab named "Other".
            info.category = TextUtils.isEmpty(channel.groupTitle) ? "Other" : channel.groupTitle;
            info.url = channel.link;
            try {
                JSONObject link = new JSONObject().put("name", channel.name).put("url", channel.link);
                // The licence keys are added only when a licence is present.
                if (!TextUtils.isEmpty(channel.drmLicense)) {
                    link.put("drmLicense", channel.drmLicense).put("drmType", channel.licenseType);
                }
                StringBuilder headers = new StringBuilder();
                appendHeader(headers, "User-Agent", channel.userAgent);
                appendHeader(headers, "Referer", channel.referrer);
                appendHeader(headers, "Origin", channel.origin);
                appendHeader(headers, "Cookie", channel.cookie);
                if (headers.length() > 0) {
                    link.put("headers", headers.toString());
                }
                info.items = new JSONArray().put(link);
            } catch (JSONException ignored) {
            }
            info.isLive = true;
            // Zero-based index among kept channels, so the third kept channel gets 2.
            info.position = channels.size();
            channels.add(info);
            // A linear search keeps each group once, in the order it is first seen.
            if (!groups.contains(info.category)) {
                groups.add(info.category);
            }
        }
        events = channels;
        this.groups = groups;
        if (app != null) {
            // The same list object is shared through the application instance.
            app.channels = channels;
        }
        binding.swipeRefresh.setRefreshing(false);
        // An empty result goes to the same runnable as a failed load and returns before the tabs
        // and adapter are touched.
        if (channels.isEmpty()) {
            new UiActionRunnable(this, 1).run();
            return;
        }
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.removeAllTabs();
        // "All" is tab 0, so each group sits at its groups index plus one. Passing false adds the
        // tabs without selecting any.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("All"), false);
        for (String g : groups) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(g), false);
        }
        // The adapter is made once. Later loads only swap its channel list.
        if (adapter == null) {
            adapter = new ChannelsAdapter(requireActivity(), channels, app != null ? app.settings.bannerAds : null);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(layoutManager = new CustomLayoutManager(isPhoneLandscape() ? 6 : 3, adapter));
        } else {
            adapter.updateChannels(channels);
        }
        new UiActionRunnable(this, 2).run();
        // Re-runs the saved search so the grid stays narrowed after a reload.
        if (!TextUtils.isEmpty(filter)) {
            onQueryChanged(filter);
        }
    }

    /**
     * Null or empty values are skipped, and '&' is written only between pairs.
     */
    private static void appendHeader(StringBuilder headers, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            headers.append(headers.length() == 0 ? "" : "&").append(name).append('=').append(value);
        }
    }

    @Override
    public final void onQueryChanged(String query) {
        // Stored before the adapter check, so a query typed before the first load is applied by
        // parse later.
        filter = query;
        if (adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            adapter.updateChannels(events);
            return;
        }
        // The match is case-insensitive on the channel name: "bbc" matches "BBC One". An empty
        // query shows all of events again.
        String q = query.toLowerCase();
        ArrayList<EventInfo> filtered = new ArrayList<>();
        for (EventInfo info : events) {
            // Channels without a name never match a non-empty query.
            if (info.eventId != null && info.eventId.toLowerCase().contains(q)) {
                filtered.add(info);
            }
        }
        adapter.updateChannels(filtered);
    }
}
