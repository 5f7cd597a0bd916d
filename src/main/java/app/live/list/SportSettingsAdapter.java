/*
 * Serves two unrelated lists, chosen by mode. Mode 0, from the first constructor, shows sport
 * filter cards with a name, an event count and an icon, and outlines the first card. Mode 1, from
 * the second constructor, shows rows of text with optional subtext and icon; rows are inflated
 * from a k4.n_2's context and hidden one by one through isItemVisible. The four Object fields
 * change meaning with the mode, so every read casts them to the type that mode stored.
 */
package app.live.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rallevan.live.dialog.ItemClickListener;
import com.google.android.material.card.MaterialCardView;

import app.web.ImageLoader;

import java.util.ArrayList;

import app.config.EventFilter;

import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

public final class SportSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: sport filter cards, 1: player settings list
    public final int mode;
    /**
     * In mode 0, the Context. In mode 1, the String[] of main texts, whose length is the row
     * count.
     */
    public final Object context;
    /**
     * In mode 0, the SelectionListener. In mode 1, a String[] of subtexts with the same length as
     * the main texts.
     */
    public final Object listener;
    /**
     * In mode 0, a copy of the filter list. In mode 1, the Drawable[] of icons, read by position,
     * so it must be at least as long as the main texts.
     */
    public final Object items;
    /**
     * In mode 0, the holder of the outlined card, null until position 0 is first bound. In mode 1,
     * the k4.n_2 passed to the constructor.
     */
    public Object selectedHolder;

    public SportSettingsAdapter(Context context, ArrayList<EventFilter> items, SelectionListener listener) {
        super();
        this.mode = 0;

        this.context = context;
        // Copied, so later changes to the caller's list do not change what is shown.
        this.items = new ArrayList<>(items);
        this.listener = listener;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 1:
                // Rows are inflated with the stored k4.n_2's context rather than the parent's.
                k4.n_2 playerControlView = (k4.n_2) selectedHolder;
                View itemView =
                        LayoutInflater.from(playerControlView.getContext())
                                .inflate(androidx.media3.ui.R.layout.exo_styled_settings_list_item, parent, false);
                return new k4.i(playerControlView, itemView);
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(LayoutIds.item_event_home, parent, false);
                SportViewHolder sportHolder = new SportViewHolder(view);

                sportHolder.card = view.findViewById(ViewIds.card);
                sportHolder.image = view.findViewById(ViewIds.image);
                sportHolder.title = view.findViewById(ViewIds.txtSportName);
                sportHolder.count = view.findViewById(ViewIds.txtEventCount);
                return sportHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 1:
                k4.i selectionViewHolder = (k4.i) holder;
                View itemView = selectionViewHolder.itemView;
                // Hidden rows stay in the list with RecyclerView.LayoutParams params of 0 and 0 instead of MATCH_PARENT
                // and WRAP_CONTENT, so positions still line up with the three arrays.
                if (isItemVisible(position)) {
                    itemView.setLayoutParams(
                            new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                TextView mainTextView = selectionViewHolder.u;
                ImageView iconView = selectionViewHolder.w;
                TextView subTextView = selectionViewHolder.v;
                mainTextView.setText(((String[]) this.context)[position]);
                String subtext = ((String[]) this.listener)[position];
                // A null subtext or icon hides its view rather than leaving it empty.
                if (subtext == null) {
                    subTextView.setVisibility(View.GONE);
                } else {
                    subTextView.setText(subtext);
                }
                Drawable iconDrawable = ((Drawable[]) this.items)[position];
                if (iconDrawable == null) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setImageDrawable(iconDrawable);
                }
                return;
            default:
                SportViewHolder sportHolder = (SportViewHolder) holder;
                TextView title = sportHolder.title;
                MaterialCardView card = sportHolder.card;
                // The first time position 0 is bound with no selectedHolder, that card is outlined
                // in app_color and stored. Later binds of any position do not touch the stroke.
                if (selectedHolder == null && position == 0) {
                    card.setStrokeColor(((Context) context).getColor(ColorIds.app_color));
                    this.selectedHolder = sportHolder;
                }
                EventFilter filter = (EventFilter) ((ArrayList) this.items).get(position);
                ImageView image = sportHolder.image;
                title.setText(filter.category);
                title.setSelected(true);
                sportHolder.count.setText(String.valueOf(filter.count));

                // A filter named All, in any letter case, gets the bundled ic_all drawable through
                // Glide. Other filters load filter.iconUrl through ImageLoader.
                if (filter.category.equalsIgnoreCase("All")) {
                    Glide.with((Context) context)
                            .load(DrawableIds.ic_all)
                            .into(image);
                } else {
                    ImageLoader.loadIcon((Context) context, filter.iconUrl, image);
                }
                card.setOnClickListener(new ItemClickListener(this, sportHolder, filter, 2));
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 1:
                // In mode 1, the row count is the length of the main-text array.
                return ((String[]) context).length;
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final long getItemId(int position) {
        // Each id equals its position, so an id follows the position, not the item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // every card gets its own view type
                return position;
            default:
                // Mode 1 keeps the superclass view type.
                return super.getItemViewType(position);
        }
    }

    /**
     * Returns false for every row while the k4.n_2 has no h0. Otherwise row 0 depends on
     * isCommandAvailable(13), row 1 needs both isCommandAvailable(30) and (29), and every later row
     * is shown. It is called only from the mode 1 branch of onBindViewHolder; in mode 0,
     * selectedHolder holds a SportViewHolder, which this cast rejects.
     */
    public boolean isItemVisible(int position) {
        k4.n_2 playerControlView = (k4.n_2) selectedHolder;
        Player player = playerControlView.h0;
        if (player == null) {
            return false;
        }

        switch (position) {
            case 0:
                return player.isCommandAvailable(13);
            case 1:
                return player.isCommandAvailable(30) && playerControlView.h0.isCommandAvailable(29);
            default:
                return true;
        }
    }

    public SportSettingsAdapter(k4.n_2 dialog, String[] mainTexts, Drawable[] iconIds) {
        super();
        this.mode = 1;

        this.selectedHolder = dialog;
        this.context = mainTexts;
        // A new array holds only nulls, so every subtext view is hidden unless entries are filled
        // in later through this public field.
        this.listener = new String[mainTexts.length];
        this.items = iconIds;
    }
}
