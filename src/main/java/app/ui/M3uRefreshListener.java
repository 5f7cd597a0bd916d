/*
 * Pull-to-refresh listener of an M3uLoader: each pull loads its list again.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class M3uRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final M3uLoader loader;

    public M3uRefreshListener(M3uLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onRefresh() {
        loader.refresh();
    }
}
