/*
 * Shows a searchable channel list built from the application-wide channel list, with an auto-tune
 * card and a panel that can be animated away inside the player screen. onCreateView inflates the
 * layout and checks every required view, throwing with the resource name of the first missing one.
 * onViewCreated then wires the listeners, builds the adapter and layout manager, and scrolls to
 * the current selection. Search text goes through filterChannels, which rebuilds the adapter's
 * visible list from its full list, and selectChannel picks by full-list index and scrolls to the
 * matching visible row. All delayed work shares one main-looper handler, which onDestroyView
 * clears along with the binding and adapter, so each entry point checks binding first.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.config.EventInfo;
import app.config2.ConfigUtils;
import app.callbacks.EditorActionListener;
import app.databinding.DishBinding;
import app.dispatch.TaskRunner;
import app.callbacks.ChannelSelectListener;
import app.live.list.ChannelListAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.SearchTextWatcher;

import java.util.ArrayList;
import java.util.Locale;

public class AutoTuneFragment extends Fragment {
    public ChannelListAdapter adapter;
    public FocusLinearLayoutManager layoutManager;
    public DishBinding binding;
    public PlayerActivity playerActivity;
    public View panelView;

    /**
     * Every delayed runnable in this class goes through this main-looper handler, so onDestroyView
     * can cancel them all at once before the binding is dropped.
     */
    public final android.os.Handler  handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public final ActionRunnable hideRunnable = new ActionRunnable(this, 0);
    public boolean isTv;
    /**
     * Set true only across the setText("") call in resetSearch and set back to false right after
     * it, so anything reading it sees true only during that clear.
     */
    public boolean suppressTextChange;
    /**
     * Passed to the adapter constructor as its starting selection; -1 means nothing is selected.
     */
    public int selectedIndex = -1;

    /**
     * While true, hidePanel refuses to close the panel and postAutoTuneReset schedules
     * resetRunnable; stopAutoTune clears it.
     */
    public boolean autoTuneActive;
    public int lastAutoTuneIndex = -1;
    /**
     * postAutoTuneReset removes this before posting it again 3000 ms later, so repeated calls push
     * the deadline back instead of stacking copies.
     */
    public final ActionRunnable resetRunnable   = new ActionRunnable(this, 4);
    public final ActionRunnable hidePanelRunnable = new ActionRunnable(this, 3);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a fragment must return its view unattached and let the
        // fragment manager add it.
        View view = inflater.inflate(LayoutIds.fragment_dish, container, false);
        int id;
        // Each lookup stores its id before the null check, so a break leaves id naming the missing
        // view; only the return at the end of the block skips the throw below.
        missingId: {
            id = ViewIds.autoTuneCard;
            LinearLayout autoTuneCard = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (autoTuneCard == null) break missingId;

            id = ViewIds.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnBack == null) break missingId;

            id = ViewIds.btnClear;
            ImageButton btnClear = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnClear == null) break missingId;

            id = ViewIds.btnRefresh;
            // btnRefresh, imgAutoTune, top_lay and tvTitle must exist, but they are not passed
            // into DishBinding.
            if ((ImageButton) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = ViewIds.btnSearch;
            ImageButton btnSearch = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnSearch == null) break missingId;

            id = ViewIds.channelCard;
            LinearLayout channelCard = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (channelCard == null) break missingId;

            id = ViewIds.channelImage;
            ImageView channelImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (channelImage == null) break missingId;

            id = ViewIds.dish_lay;
            ConstraintLayout dishLay = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (dishLay == null) break missingId;

            id = ViewIds.etSearch;
            AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (etSearch == null) break missingId;

            id = ViewIds.imgAutoTune;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = ViewIds.rvChannels;
            RecyclerView rvChannels = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvChannels == null) break missingId;

            id = ViewIds.searchLay;
            LinearLayout searchLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchLay == null) break missingId;

            id = ViewIds.top_lay;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = ViewIds.tvAutoTune;
            TextView tvAutoTune = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAutoTune == null) break missingId;

            id = ViewIds.tvChannelName;
            TextView tvChannelName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvChannelName == null) break missingId;

            id = ViewIds.tvChannelNumber;
            TextView tvChannelNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvChannelNumber == null) break missingId;

            id = ViewIds.tvTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new DishBinding(root, autoTuneCard, btnBack, btnClear, btnSearch,
                    channelCard, channelImage, dishLay, etSearch, rvChannels,
                    searchLay, tvAutoTune, tvChannelName, tvChannelNumber);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // scrollToSelected does nothing while this is false; resetSearch calls ConfigUtils.isTv
        // again instead of reading the field.
        isTv = ConfigUtils.isTv(getContext());
        binding.root.setOnClickListener(new AutoTuneClickListener(this, 3));
        binding.btnSearch.setOnClickListener(new AutoTuneClickListener(this, 1));
        binding.channelCard.setSelected(true);
        // The application-wide list is handed to the adapter as is, with no copy made here.
        ArrayList<EventInfo> channelList = ProApplication.instance.channels;

        adapter = new ChannelListAdapter(channelList, selectedIndex,
                new ChannelSelectListener(5, this));
        binding.rvChannels.setItemAnimator(null);
        // setHasFixedSize says adapter changes don't resize the RecyclerView, and the cache keeps
        // up to 10 scrolled-off rows bound for reuse.
        binding.rvChannels.setHasFixedSize(true);
        binding.rvChannels.setItemViewCacheSize(10);
        // The result is unused, but requireContext throws IllegalStateException when the fragment
        // isn't attached, so setup stops before the layout manager is built.
        requireContext();
        layoutManager = new FocusLinearLayoutManager(requireContext(), RecyclerView.VERTICAL);
        layoutManager.wrapFocus = true;
        binding.rvChannels.setLayoutManager(layoutManager);
        binding.rvChannels.setAdapter(adapter);
        binding.btnClear.setOnClickListener(new AutoTuneClickListener(this, 2));
        binding.btnBack.setOnClickListener(new AutoTuneClickListener(this, 4));

        binding.etSearch.addTextChangedListener(new SearchTextWatcher(2, AutoTuneFragment.this));
        binding.etSearch.setOnEditorActionListener(new EditorActionListener(1, AutoTuneFragment.this));
        binding.autoTuneCard.setOnClickListener(new AutoTuneClickListener(this, 0));
        // Runs last, once the adapter is attached, because it reads the selection from the
        // adapter.
        scrollToSelected();
    }

    @Override
    public final void onDestroyView() {
        // A null token removes every pending callback and message on the handler.
        handler.removeCallbacksAndMessages(null);
        if (binding != null) {
            // Animations are cancelled while the binding still holds the views, so their end
            // actions can't run afterwards.
            binding.channelCard.animate().cancel();
            binding.dishLay.animate().cancel();
        }
        // With both nulled, the guards in the other methods return early for callbacks that arrive
        // after the view is gone.
        adapter = null;
        binding = null;
        super.onDestroyView();
    }

    public final void hidePanel() {
        if (binding == null) return;

        if (autoTuneActive) {
            Toast.makeText(requireContext(), "Disable Auto tune first", Toast.LENGTH_SHORT).show();
            return;
        }

        handler.removeCallbacks(hidePanelRunnable);
        ConstraintLayout mainLayout = binding.dishLay;
        // A visible panel fades to alpha 0 and scale 0.97 over 140 ms and finishes in its end
        // action; otherwise the player's container is hidden directly.
        if (mainLayout.getVisibility() == View.VISIBLE) {
            dismissKeyboard();

            // Cancelling first stops a running animation from fighting the new one; withLayer
            // draws through a hardware layer only while the animation runs.
            mainLayout.animate().cancel();
            mainLayout.animate()
                    .alpha(0f)
                    .scaleX(0.97f)
                    .scaleY(0.97f)
                    .setDuration(140)
                    .setInterpolator(new AccelerateInterpolator())
                    .withLayer()
                    .withEndAction(new AnimationEndRunnable(this, mainLayout, 0))
                    .start();
        } else {
            // With no playerActivity set, this branch does nothing.
            if (playerActivity != null) {
                playerActivity.binding.dishContainer.setVisibility(View.GONE);
                playerActivity.isTvLayout = false;
                playerActivity.updateControls();
            }
        }
    }

    public final void scrollToSelected() {
        if (binding == null || getContext() == null || !isTv) return;
        EventInfo selected = adapter.selectedChannel;
        // Shadows the field; it stays -1 when nothing is selected or the selection isn't in
        // allChannels, and -1 is still passed on.
        int selectedIndex = -1;
        if (selected != null) selectedIndex = adapter.allChannels.indexOf(selected);
        binding.rvChannels.scrollToPosition(selectedIndex);
        // Posting delays the scroll until the RecyclerView's queued work, such as layout, has run.
        binding.rvChannels.post(new ScrollRunnable(this, selectedIndex, 0));
    }

    public final void showKeyboard() {
        Context ctx = getContext();
        if (ctx == null || binding == null) return;
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard request is posted to the search field's queue instead of being made
            // here.
            binding.etSearch.post(new TaskRunner(8, this, imm));
        }
    }

    public final void dismissKeyboard() {
        Context ctx = getContext();
        if (ctx == null || binding == null) return;
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }

    public final void resetSearch(boolean isFocusOnChannel) {
        if (binding == null) return;
        // Any runnable kept in pendingRunnable is removed from the handler and forgotten, so it
        // can't run after the search is reset.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        suppressTextChange = true;
        binding.etSearch.setText("");
        suppressTextChange = false;
        binding.etSearch.clearFocus();
        binding.searchLay.setVisibility(View.GONE);
        // An empty query restores the full list and shows the auto-tune card again.
        filterChannels("");
        dismissKeyboard();
        if (isFocusOnChannel) {
            // Refocusing after the reset is posted only when ConfigUtils.isTv is true.
            if (getContext() != null && ConfigUtils.isTv(getContext())) {
                binding.btnClear.post(new ActionRunnable(this, 5));
            }
        }
    }

    public final void filterChannels(String text) {
        if (binding == null) return; // 🔥 PREVENT NPE
        if (adapter == null) return;

        // A null query counts as empty, and surrounding spaces are ignored.
        String q = text == null ? "" : text.trim();
        boolean searchEmpty = TextUtils.isEmpty(q);

        ArrayList<EventInfo> allChannels = adapter.allChannels;
        ArrayList<EventInfo> visibleChannels = adapter.visibleChannels;

        // Re-filter only when the query changed
        String newQuery = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);

        // Locale.ROOT keeps lowercasing independent of the device locale; "  News " becomes
        // "news", and if that equals the previous query the rebuild and notify are skipped.
        if (!adapter.query.equals(newQuery)) {

            adapter.query = newQuery;

            // The visible list is cleared and refilled in place, so the adapter keeps holding the
            // same list object.
            visibleChannels.clear();

            if (adapter.query.isEmpty()) {
                visibleChannels.addAll(allChannels);
            } else {
                // A channel matches when its eventId or description contains the query, ignoring
                // case; null fields never match. For example, query "sport" matches description
                // "Sports HD" because "sports hd" contains "sport".
                for (EventInfo channel : allChannels) {

                    boolean match = true;

                    if (!adapter.query.isEmpty()) {
                        match = false;

                        if (channel.eventId != null &&
                                channel.eventId.toLowerCase(Locale.ROOT).contains(adapter.query)) {
                            match = true;
                        }

                        if (!match && channel.description != null &&
                                channel.description.toLowerCase(Locale.ROOT).contains(adapter.query)) {
                            match = true;
                        }
                    }

                    if (match) {
                        visibleChannels.add(channel);
                    }
                }
            }

            adapter.notifyDataSetChanged(); // 🔥 ALWAYS ONLY ONE NOTIFY
        }

        // Runs even when the query didn't change, so the card always follows the current text.
        binding.autoTuneCard.setVisibility(searchEmpty ? View.VISIBLE : View.GONE);

        // Skipped on an empty result so the call gets no position in an empty list.
        if (adapter.visibleChannels.size() > 0) {
            binding.rvChannels.scrollToPosition(0);
        }
    }

    public TaskRunner pendingRunnable;

    /**
     * Returns whether a reset was scheduled; when auto tune is off, nothing is posted and the
     * result is false.
     */
    public final boolean postAutoTuneReset() {
        if (!autoTuneActive) return false;

        handler.removeCallbacks(resetRunnable);
        handler.postDelayed(resetRunnable, 3000);

        return true;
    }

    /**
     * State is cleared even without a view; only the label update needs the binding.
     */
    public final void stopAutoTune() {
        autoTuneActive   = false;
        lastAutoTuneIndex = -1;
        handler.removeCallbacks(resetRunnable);

        if (binding != null) {
            binding.tvAutoTune.setText("Auto tune – from first channel");
        }
    }

    /**
     * Called by the player when the chosen channel starts playing: shows the channel in the info
     * bar for 3 s, then lets auto tune step on, or closes the panel when auto tune is off.
     */
    public final void onPlaybackStarted() {
        if (binding == null || adapter == null) return;
        EventInfo channel = adapter.selectedChannel;
        if (channel != null) {
            binding.tvChannelName.setText(channel.eventId);
            binding.tvChannelNumber.setText(String.valueOf(adapter.allChannels.indexOf(channel) + 1));
            app.web.ImageLoader.loadIcon(requireContext(), channel.title, binding.channelImage);
            binding.channelCard.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 3000);
        }
        if (!postAutoTuneReset()) {
            handler.removeCallbacks(hidePanelRunnable);
            handler.postDelayed(hidePanelRunnable, 3000);
        }
    }

    /**
     * index counts in the full list, not the filtered one. With 10 channels and a filter showing
     * 3, index 7 still updates the selection and calls the listener, but if channel 7 is hidden,
     * pos is -1 and the result is false.
     */
    public final boolean selectChannel(int index) {
        if (binding == null || adapter == null) return false;

        ArrayList<EventInfo> allChannels = adapter.allChannels;
        int pos;
        if (index >= 0 && index < allChannels.size()) {
            EventInfo channel = allChannels.get(index);
            EventInfo previous = adapter.selectedChannel;
            adapter.selectedChannel = channel;
            // previous may be null when nothing was selected before.
            adapter.updateSelection(previous, channel);
            // The listener hears of the selection before any scroll is posted.
            adapter.listener.onChannelSelected(channel, index);
            pos = adapter.visibleChannels.indexOf(channel);
        } else {
            pos = -1;
        }
        if (pos != -1) {
            binding.rvChannels.post(new ScrollRunnable(this, pos, 1));
            return true;
        }
        return false;
    }
}
