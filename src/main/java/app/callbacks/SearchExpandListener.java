/*
 * Controls how the main screen's search action view collapses. When the search field has focus,
 * the first collapse only hides the keyboard and clears focus, returning false to keep the view
 * expanded. A later collapse is allowed and schedules a task on the main looper 100 ms later.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallevan.live.activities.MainActivity;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final MainActivity activity;

    public SearchExpandListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        View view = mainActivity.searchView;
        // While the search field has focus, the first collapse only drops focus and the keyboard
        if (view != null && view.hasFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = mainActivity.getCurrentFocus();
            if (currentFocus != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            mainActivity.searchView.clearFocus();
            return false;
        }
        // Returning true lets the collapse proceed, and the delayed task runs after it.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, this), 100L);
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Expansion is always allowed.
        return true;
    }
}
