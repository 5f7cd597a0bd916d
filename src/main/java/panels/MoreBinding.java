/*
 * View binding for the recommendations panel (layout fragment_more) that MoreFragment builds in
 * onCreateView: a not-found message, a progress bar and the list.
 */
package panels;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class MoreBinding {
    public final RelativeLayout root;
    public final LinearLayout notFoundContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public MoreBinding(RelativeLayout root, LinearLayout notFoundContainer, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.notFoundContainer = notFoundContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
