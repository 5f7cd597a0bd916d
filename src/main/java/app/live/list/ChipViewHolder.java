/*
 * Holds one stream chip; LinkChipAdapter sets chip right after construction.
 */
package app.live.list;

import android.view.View;

import com.google.android.material.chip.Chip;

import r4.z0_2;

public final class ChipViewHolder extends z0_2 {
    public Chip chip;

    public ChipViewHolder(View v) {
        super(v);
    }
}
