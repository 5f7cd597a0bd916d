/*
 * The Playlist/IPTV screen opened from settings. It lists the saved playlists (prefs StringSet
 * "list", entries "name*url*username*password") through ContentAdapter mode 2; a card opens the
 * playlist's channels in an M3uLoader in fragment_container (M3uLoadClickListener). The FAB menu
 * (ActionClickListener 28, PlaylistFileHandler) adds a playlist by address or imports an M3U
 * file, which is kept under the app's files and saved as a playlist whose address is its path.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.ActionClickListener;
import com.rallevan.live.dialog.PlaylistFormListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import app.config.PlaylistItem;
import app.config2.ConfigUtils;
import app.live.list.ContentAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.shared.TaggedDelegate;

/**
 * Keeps items and adapter in step with the stored "list" preference. Each reload rebuilds both,
 * and search is forwarded to the open M3uLoader.
 */
public class PlaylistFragment extends OrientationAwareFragment {
    public PlaylistBinding binding;
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    public PlaylistSettings settings;
    public ArrayList<PlaylistItem> items = new ArrayList<>();
    public ContentAdapter adapter;
    /**
     * Search text is forwarded only while this is set.
     */
    public M3uLoader loader;
    public String selectedName;
    /** Told when a playlist was added through the add dialog. */
    public PlaylistFormListener streamListener = (name, url, username, password) -> reloadPlaylists();
    /**
     * Registered in onCreate, because Android requires result launchers to be registered before
     * the fragment is started.
     */
    public ActivityResultLauncher<Intent> filePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = "Playlist/IPTV";
        settings = new ViewModelProvider(requireActivity()).get(PlaylistSettings.class);
        filePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PlaylistFileHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_playlist, container, false);
        int id = ViewIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ViewIds.not_available;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                id = ViewIds.fragment_container;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (fragmentContainer != null) {
                    id = ViewIds.add_playlist;
                    FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                    if (fab != null) {
                        binding = new PlaylistBinding((FrameLayout) view, recyclerView, emptyText, fragmentContainer, fab);
                        return view;
                    }
                }
            }
        }
        // Names the first child view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // ActionClickListener kind 28 handles the add menu.
        binding.fab.setOnClickListener(new ActionClickListener(28, this));
        reloadPlaylists();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final void reloadPlaylists() {
        // Returns with no effect before the view exists or once detached.
        if (binding == null || getContext() == null) {
            return;
        }
        // The copy is a TreeSet sorted by the whole entry string, which starts with the name.
        // Names therefore sort case-sensitively, so "Zeta" comes before "alpha". The set from
        // preferences is not modified.
        Set<String> stored = new TreeSet<>(ConfigUtils.getPrefs(getContext()).getStringSet("list", new TreeSet<>()));
        ArrayList<PlaylistItem> list = new ArrayList<>();
        for (String entry : stored) {
            String[] parts = entry.split("\\*", -1);
            if (parts.length >= 2) {
                list.add(new PlaylistItem(parts[0], parts[1], parts.length > 2 ? parts[2] : "", parts.length > 3 ? parts[3] : "", true));
            }
        }
        items = list;
        // A new adapter is made on every reload, and card clicks go through TaggedDelegate tag 21.
        adapter = new ContentAdapter(getContext(), list, new TaggedDelegate(21, this));
        binding.recyclerView.setAdapter(adapter);
        ProApplication app = ProApplication.instance;
        if (app != null) {
            app.applyBottomPadding(binding.recyclerView);
        }
        // The empty message shows only when no entry parsed.
        binding.emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Keeps an imported M3U file under the app's files and saves it as a playlist. */
    public final void importPlaylist(String name, String text) {
        if (getContext() == null) {
            return;
        }
        // A null name is saved as "Playlist".
        String title = name == null ? "Playlist" : name;
        File dir = new File(requireContext().getFilesDir(), "playlists");
        dir.mkdirs();
        // Every character outside letters, digits, '.', '_' and '-' becomes '_', so "My List
        // (1).m3u" becomes "My_List__1_.m3u". An import that maps to the same name overwrites the
        // earlier file.
        File file = new File(dir, title.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write shows a toast and returns before anything is saved to the list.
            Toast.makeText(getContext(), "Error reading file: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The address saved is the absolute path, which begins with "/", so M3uLoader.refresh
        // reads it from disk instead of over HTTP.
        ConfigUtils.addToList(getContext(), title, file.getAbsolutePath(), "", "");
        reloadPlaylists();
    }

    /** A playlist was opened: its channels cover the list. */
    public final void onPlaylistLoaded() {
        if (binding == null) {
            return;
        }
        // Shows the channel container over the list and hides the add button.
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        binding.fab.setVisibility(View.GONE);
    }

    @Override
    public final void onQueryChanged(String query) {
        // With no loader open, the query is dropped.
        if (loader != null) {
            loader.onQueryChanged(query);
        }
    }
}
