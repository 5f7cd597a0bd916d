/*
 * Acts for CategoryListFragment both as its refresh callback, which reloads the categories, and as
 * the result callback for that load. A successful result is parsed as a JSON array, stored on the
 * fragment and rendered. A failed or unparsable result only stops the refresh spinner.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;

import app.web.ResultCallback;

public final class JsonResponseHandler implements SwipeRefreshLayout.OnRefreshListener, ResultCallback {
    public final CategoryListFragment owner;

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.owner.loadCategories();
    }

    @Override // app.web.ResultCallback
    public void onResult(String result, boolean success) {
        // Results that arrive after the binding is cleared or the fragment is detached are
        // dropped, so no view is touched.
        if (this.owner.binding != null && this.owner.getContext() != null) {
            if (success) {
                try {
                    this.owner.categoriesJson = new JSONArray(result);
                    this.owner.populateCategories();
                    return;
                } catch (JSONException e) {
                    ((SwipeRefreshLayout) this.owner.binding.fifth).setRefreshing(false);
                    return;
                }
            }
            ((SwipeRefreshLayout) this.owner.binding.fifth).setRefreshing(false);
        }
    }

    public JsonResponseHandler(CategoryListFragment categoryListFragment) {
        this.owner = categoryListFragment;
    }
}
