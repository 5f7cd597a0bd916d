/*
 * View binding for the channel panel (layout fragment_dish) that AutoTuneFragment shows inside the
 * player screen. AutoTuneFragment.onCreateView looks up every view and builds it; callers read the
 * views through these fields.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder with no inflate or bind method, so nothing here checks the views; whoever builds
 * it decides whether a field may be null.
 */
public final class DishBinding {
    public final ConstraintLayout root;
    public final LinearLayout autoTuneCard;
    public final ImageButton btnBack;
    public final ImageButton btnClear;
    public final ImageButton btnSearch;
    public final LinearLayout channelCard;
    public final ImageView channelImage;
    public final ConstraintLayout dishLay;
    public final AppCompatEditText etSearch;
    public final RecyclerView rvChannels;
    public final LinearLayout searchLay;
    public final TextView tvAutoTune;
    public final TextView tvChannelName;
    public final TextView tvChannelNumber;

    /**
     * Order matters: several parameters share a type (three ImageButtons, three TextViews, three
     * LinearLayouts, two ConstraintLayouts), so swapped arguments still compile but wire the wrong
     * views.
     */
    public DishBinding(ConstraintLayout root, LinearLayout autoTuneCard, ImageButton btnBack, ImageButton btnClear,
            ImageButton btnSearch, LinearLayout channelCard, ImageView channelImage, ConstraintLayout dishLay,
            AppCompatEditText etSearch, RecyclerView rvChannels, LinearLayout searchLay, TextView tvAutoTune,
            TextView tvChannelName, TextView tvChannelNumber) {
        this.root = root;
        this.autoTuneCard = autoTuneCard;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnSearch = btnSearch;
        this.channelCard = channelCard;
        this.channelImage = channelImage;
        this.dishLay = dishLay;
        this.etSearch = etSearch;
        this.rvChannels = rvChannels;
        this.searchLay = searchLay;
        this.tvAutoTune = tvAutoTune;
        this.tvChannelName = tvChannelName;
        this.tvChannelNumber = tvChannelNumber;
    }
}
