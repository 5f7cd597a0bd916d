/*
 * Shows channels as rows with a logo, a name, a number and a play marker on the selected one. The
 * constructor fills a full list and a visible list from the same items. onCreateViewHolder builds
 * each row, onBindViewHolder binds it from the visible list, and getItemCount returns the visible
 * count. Each number comes from the channel's
 * place in the full list, so numbers stay fixed when the visible list holds only a subset.
 * updateSelection passes the visible indexes of the old and new selection to notifyItemChanged.
 */
package app.live.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.BlockedAppsMultiBinding;

import app.callbacks.ChannelSelectListener;

import com.rallevan.live.dialog.DialogActionListener;
import com.google.android.material.imageview.ShapeableImageView;

import app.web.ImageLoader;

import java.util.ArrayList;

import app.config.EventInfo;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every channel in the order given. It is read only to number rows, so a channel's number is
     * its index here plus one.
     */
    public final ArrayList<EventInfo> allChannels = new ArrayList<>();
    /**
     * Rows are built from this list. Every position handed to onBindViewHolder, and the count from
     * getItemCount, refer to this list and not to allChannels.
     */
    public final ArrayList<EventInfo> visibleChannels = new ArrayList<>();
    public String query = "";

    public final ChannelSelectListener listener;

    /**
     * Matched by reference in onBindViewHolder. It stays null when the constructor's defaultPosition is out of
     * range, and then no row is marked.
     */
    public EventInfo selectedChannel;

    public ChannelListAdapter(ArrayList<EventInfo> items, int defaultPosition, ChannelSelectListener listener) {
        super();
        allChannels.addAll(items);
        visibleChannels.addAll(items);
        this.listener = listener;
        // The bounds check keeps a bad default from throwing. With five items, defaultPosition -1
        // or 5 leaves selectedChannel null, while 0 to 4 pick that item.
        if (defaultPosition >= 0 && defaultPosition < items.size()) {
            selectedChannel = items.get(defaultPosition);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(LayoutIds.item_dish_channel, parent, false);
        // The inflated root must be a LinearLayout, otherwise this cast throws ClassCastException
        // before any child is checked.
        LinearLayout layout = (LinearLayout) v;
        int id = ViewIds.channelImage;

        // Each required child is looked up in turn; the id of the first missing one is reported.
        ShapeableImageView channelImage = (ShapeableImageView) ViewBindings.findChildViewById(v, id);
        if (channelImage != null) {
            id = ViewIds.imgPlay;
            ImageView playIcon = (ImageView) ViewBindings.findChildViewById(v, id);
            if (playIcon != null) {
                id = ViewIds.tvChannelName;
                TextView channelName = (TextView) ViewBindings.findChildViewById(v, id);
                if (channelName != null) {
                    id = ViewIds.tvChannelNumber;
                    TextView channelNumber = (TextView) ViewBindings.findChildViewById(v, id);
                    if (channelNumber != null) {
                        BlockedAppsMultiBinding binding = new BlockedAppsMultiBinding(layout, layout, channelImage,
                                playIcon, channelName, channelNumber, 8);

                        return new ChannelRowHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the last id tried, so if
        // imgPlay is missing the message names imgPlay, not tvChannelName.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelRowHolder rowHolder = (ChannelRowHolder) holder;
        EventInfo channel = visibleChannels.get(position);
        BlockedAppsMultiBinding binding = rowHolder.binding;
        // indexOf returns the first equal entry, so the number keeps the full-list position. A
        // channel at index 2 of allChannels shows 3 even when it is first among visibleChannels,
        // and two equal entries show the same number.
        int originalIndex = allChannels.indexOf(channel);

        ((TextView) binding.numberView).setText(String.valueOf(originalIndex + 1));
        ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
        ((TextView) binding.titleView).setText(channel.eventId);
        ((TextView) binding.titleView).setSelected(true);
        // This is an identity comparison, not equals. Both branches set the selected state and the
        // icon visibility, so a row view that showed the selection before does not keep it for
        // another channel.
        if (channel == selectedChannel) {
            ((LinearLayout) binding.rootLayout).setSelected(true);
            ((ImageView) binding.iconView).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.rootLayout).setSelected(false);
            ((ImageView) binding.iconView).setVisibility(View.GONE);
        }
        // The logo is loaded from channel.title, while the visible name comes from
        // channel.eventId.
        ImageLoader.loadIcon(imageView.getContext(), channel.title, imageView);

        ((LinearLayout) binding.rootLayout).setOnClickListener(new DialogActionListener(6, this, rowHolder));
    }

    @Override
    public final int getItemCount() {
        return visibleChannels.size();
    }

    /**
     * Looks up each channel in visibleChannels and passes its index to notifyItemChanged. Null channels and
     * channels not currently visible (index -1) are skipped. If both arguments are the same
     * visible channel, its index is passed twice.
     */
    public final void updateSelection(EventInfo oldChannel, EventInfo newChannel) {
        if (oldChannel != null) {
            int index = visibleChannels.indexOf(oldChannel);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }

        if (newChannel != null) {
            int index = visibleChannels.indexOf(newChannel);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

}
