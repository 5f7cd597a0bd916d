/*
 * Holds one stream chip; LinkChipAdapter sets chip right after construction.
 */
package app.live.list;

import android.view.View;

import com.google.android.material.chip.Chip;
import androidx.recyclerview.widget.RecyclerView;

public final class ChipViewHolder extends RecyclerView.ViewHolder {
    public Chip chip;

    public ChipViewHolder(View v) {
        super(v);
    }
}
