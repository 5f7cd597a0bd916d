/*
 * The player as a fragment, on the same layout as the player screen (activity_player): it plays
 * the links given in its "links" argument (a JSON array of link objects, read as
 * PlayerActivity.loadLinks reads them) as stream chips, starting with the first. PlayerEventListener
 * kind 2 retries a link that stalls and, when a link fails, moves on to the next through
 * streamListener.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PlayerEventListener;
import app.config.LinksModel;
import app.databinding.ActivityPlayerBinding;
import app.databinding.PlayerControlsBinding;
import app.live.list.LinkChipAdapter;
import app.live.list.StreamSelectionListener;

import com.rallevan.live.activities.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own StreamSelectionListener, so the first link and every chip tap go through
 * onStreamSelected.
 */
public class PlayerFragment extends Fragment implements StreamSelectionListener {
    public ActivityPlayerBinding binding;
    public PlayerControlsBinding controls;
    public ExoPlayer player;
    public RecyclerView linksView;
    public LinkChipAdapter linksAdapter;
    /**
     * LinksModel objects in JSON order; the adapter gets this same list, so a chip's position is
     * its index here.
     */
    public final List links = new ArrayList();
    public StreamSelectionListener streamListener = this;
    public int retryCount;
    public boolean isFirstLoad = true;
    /**
     * Reset to false each time a link starts playing.
     */
    public boolean playbackError;

    public static PlayerFragment newInstance(String linksJson) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString("links", linksJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the fragment manager adds the returned root to the container.
        binding = ActivityPlayerBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controls live inside the PlayerView's controller, so they are looked up under
        // playerView, which needs binding already set.
        controls = PlayerControlsBinding.bind(binding.playerView);
        linksView = binding.linksView;
        // A missing argument bundle or key reads as "[]", which yields no links.
        String json = getArguments() == null ? null : getArguments().getString("links");
        try {
            JSONArray array = new JSONArray(json == null ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not objects are skipped, but parseLink still gets the array
                // index: for [obj, "x", obj] it is called with 0 and 2.
                if (item == null) {
                    continue;
                }
                LinksModel link = PlayerActivity.parseLink(item, i);
                links.add(link);
            }
        } catch (JSONException e) {
        }
        // With no links no adapter or player is created and the player area stays empty.
        if (links.isEmpty()) {
            return;
        }
        linksAdapter = new LinkChipAdapter(requireContext(), (ArrayList) links, this);
        linksView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        linksView.setAdapter(linksAdapter);
        // One link leaves nothing to choose, so the chip row is hidden; two or more show it.
        linksView.setVisibility(links.size() > 1 ? View.VISIBLE : View.GONE);
        LinksModel first = (LinksModel) links.get(0);
        onStreamSelected(first.url, first.licenseUrl, first.secondaryLicenseUrl, first.headers, first.drmType, first.drmForced);
    }

    /** Plays the chosen link in place of the current one. */
    @Override
    public void onStreamSelected(String url, String licenseUrl, String secondaryLicenseUrl, String headers, int drmType, boolean drmForced) {
        // binding is null after onDestroyView, so a late chip tap or retry does nothing.
        if (binding == null) {
            return;
        }
        if (player != null) {
            player.release();
        }
        playbackError = false;
        // A fresh player is built for each selection, after the previous one has been released.
        player = PlayerActivity.buildPlayer(requireContext(), url, licenseUrl, secondaryLicenseUrl, headers, drmType, null);
        player.addListener(new PlayerEventListener(2, this));
        binding.playerView.setPlayer(player);
        player.prepare();
        player.play();
    }

    @Override
    public void onDestroyView() {
        // Nulling player keeps onStreamSelected from releasing it a second time.
        if (player != null) {
            player.release();
            player = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
