/*
 * Holds one link option row; ContentAdapter sets binding right after constructing it, before any
 * bind.
 */
package app.live.list;

import android.view.View;

import common.ScreenBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public ScreenBinding binding;

    public LinkViewHolder(View view) {
        super(view);
    }
}
