/*
 * Click handler for the TV screen whose action code selects one of three behaviours: marking the
 * tapped view as selected and switching navigation to favourites, telling the current fragment its
 * layout is ready, or opening the inline search field with the keyboard. It reads and writes the
 * activity's selectedView and navigation controller directly.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.navigation.NavigationController;
import app.ui.OrientationAwareFragment;

import com.rallevan.live.activities.TvActivity;

public final class TvClickListener implements View.OnClickListener {
    public final int action;
    public final TvActivity activity;

    public TvClickListener(TvActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TvActivity tvActivity = this.activity;
        switch (action) {
            case 0:
                // Only one view stays selected: the previous one is cleared before the tapped view
                // takes its place.
                View previous = tvActivity.selectedView;
                if (previous != null) {
                    previous.setSelected(false);
                }
                tvActivity.selectedView = view;
                view.setSelected(true);
                NavigationController navigationController = tvActivity.navigationController;
                navigationController.clearSelection();
                // The pending tab is committed before navigating, so the controller's state
                // matches the destination; the title listener is told the new title last.
                navigationController.selectedTab = navigationController.pendingTab;
                navigationController.navigateTo(1);
                navigationController.host.titleListener.onTitleChanged("Favourites");
                return;
            case 1:
                Fragment fragment = tvActivity.navigationController.currentFragment;
                // Fragments that are not orientation-aware ignore the tap.
                if (!(fragment instanceof OrientationAwareFragment)) {
                    return;
                }
                ((OrientationAwareFragment) fragment).reload();
                return;
            default:
                // The title is hidden and the search icon and field are shown in its place. Focus
                // is requested before the soft keyboard is asked for, because showSoftInput acts
                // on the focused view.
                tvActivity.binding.titleView.setVisibility(View.GONE);
                ((AppCompatImageView) tvActivity.binding.searchImg).setVisibility(View.VISIBLE);
                ((AppCompatEditText) tvActivity.binding.searchView).setVisibility(View.VISIBLE);
                ((AppCompatEditText) tvActivity.binding.searchView).setFocusable(true);
                ((AppCompatEditText) tvActivity.binding.searchView).requestFocus();
                ((InputMethodManager) tvActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput((AppCompatEditText) tvActivity.binding.searchView, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
