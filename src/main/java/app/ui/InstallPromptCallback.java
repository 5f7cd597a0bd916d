/*
 * Callback that asks its detail fragment to refresh each time it is called; the only state it
 * holds is that fragment reference.
 */
package app.ui;

import app.callback.Callback;

public final class InstallPromptCallback implements Callback {

    public final DetailFragment dialog;

    public InstallPromptCallback(DetailFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call() {
        com.google.gson.j_2 gson = DetailFragment.gson;
        dialog.refresh();
    }
}
