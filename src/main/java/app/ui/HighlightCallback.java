/*
 * Callbacks of HighlightsFragment, chosen by kind: 0 pull-to-refresh (reload both files), 1 the
 * highlights.txt result (a JSON array), 3 the event_cats.txt result (a JSON object), 2 a category
 * chip selection. The list is populated once both files have arrived; a failed or unparsable
 * result only stops the spinner. A chip shows the rows of that category, "All" every row.
 */
package app.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.EventDetails;
import app.live.list.SelectionListener;
import app.web.ResultCallback;

public final class HighlightCallback implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, SelectionListener {
    public final HighlightsFragment fragment;
    public final int kind;

    public HighlightCallback(HighlightsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.loadCategoryFiles();
    }

    @Override
    public void onResult(String result, boolean success) {
        if (fragment.binding == null || fragment.getContext() == null) return;
        if (success) {
            try {
                if (kind == 1) {
                    fragment.highlightsJson = new JSONArray(result);
                    if (fragment.config != null) {
                        fragment.populateHighlights();
                    }
                } else {
                    fragment.config = new JSONObject(result);
                    if (fragment.highlightsJson != null) {
                        fragment.populateHighlights();
                    }
                }
                return;
            } catch (JSONException ignored) {
            }
        }
        fragment.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelected(String category, LinkedHashMap settings) {
        if (fragment.highlights == null || fragment.adapter == null) return;
        ArrayList<EventDetails> shown;
        if ("All".equals(category)) {
            shown = fragment.highlights;
        } else {
            shown = new ArrayList<>();
            for (EventDetails item : fragment.highlights) {
                if (item.category != null && item.category.trim().equals(category)) {
                    shown.add(item);
                }
            }
        }
        fragment.displayedHighlights = shown;
        fragment.adapter.setItems(shown);
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.notAvailable.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
