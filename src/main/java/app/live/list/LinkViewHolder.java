/*
 * Holds one link option row; ContentAdapter sets binding right after constructing it, before any
 * bind.
 */
package app.live.list;

import android.view.View;

import common.BackCallbackRegistry;
import androidx.recyclerview.widget.RecyclerView;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public BackCallbackRegistry binding;

    public LinkViewHolder(View view) {
        super(view);
    }
}
