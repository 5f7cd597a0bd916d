/*
 * Callback that asks its detail fragment to refresh each time it is called; the only state it
 * holds is that fragment reference.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class InstallPromptCallback implements SwipeRefreshLayout.OnRefreshListener {

    public final M3uLoader dialog;

    public InstallPromptCallback(M3uLoader dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        com.google.gson.Gson gson = M3uLoader.gson;
        dialog.refresh();
    }
}
