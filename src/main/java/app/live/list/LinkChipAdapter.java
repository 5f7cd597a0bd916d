/*
 * Shows each stream link as a checkable chip and keeps one of them checked. onBindViewHolder
 * checks the chip at selectedPosition and records its holder; ChipClickListener later moves both
 * to the tapped chip and notifies the listener.
 */
package app.live.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.config.LinksModel;

import app.resources.LayoutIds;
import androidx.recyclerview.widget.RecyclerView;

public final class LinkChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList items;
    public final StreamSelectionListener listener;

    /**
     * Starts at 0, so the first chip is checked when it is first bound, before any tap.
     */
    public int selectedPosition = 0;
    public ChipViewHolder selectedHolder;

    public LinkChipAdapter(Context context, ArrayList items, StreamSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root view is the chip itself
        View v = LayoutInflater.from(context)
                .inflate(LayoutIds.item_link, parent, false);

        ChipViewHolder holder = new ChipViewHolder(v);
        // Inflation uses the adapter's context, not the parent's, and this cast fails if the
        // layout root is not a Chip.
        holder.chip = (Chip) v;

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChipViewHolder chipHolder = (ChipViewHolder) holder;
        // items is a raw list, so any entry that is not a LinksModel fails this cast.
        LinksModel stream = (LinksModel) items.get(position);

        // Set chip text/title
        chipHolder.chip.setText(stream.name);

        // Maintain selection state
        if (position == selectedPosition) {
            chipHolder.chip.setChecked(true);
            selectedHolder = chipHolder;
        } else {
            // Chips at other positions are unchecked on each bind, so a reused chip does not keep
            // an earlier check.
            chipHolder.chip.setChecked(false);
        }

        // Handle click
        chipHolder.chip.setOnClickListener(
                new ChipClickListener(this, chipHolder, position, stream));

    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // every chip gets its own view type
        return position;
    }


}
