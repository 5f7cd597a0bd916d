/*
 * Holds one link option row; ContentAdapter sets binding right after constructing it, before any
 * bind.
 */
package app.live.list;

import android.view.View;

import common.BackCallbackRegistry;

import r4.z0_2;

public final class LinkViewHolder extends z0_2 {
    public BackCallbackRegistry binding;

    public LinkViewHolder(View view) {
        super(view);
    }
}
