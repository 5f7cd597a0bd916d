/*
 * Menu item handler for the main screen, picked by the action code. Code 0 tells an
 * orientation-aware current fragment its layout is ready, 1 switches to notifications (destination
 * 2), and any other code switches to favourites (destination 1). Every branch returns true,
 * marking the click as consumed.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationController;
import app.ui.OrientationAwareFragment;

import com.rallevan.live.activities.MainActivity;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.action) {
            case 0:
                Fragment fragment = this.activity.navigationController.currentFragment;
                if (fragment instanceof OrientationAwareFragment) {
                    ((OrientationAwareFragment) fragment).reload();
                }
                return true;
            case 1:
                NavigationController navigationController = this.activity.navigationController;
                // Selection is cleared and the pending tab is committed before navigateTo, the
                // same sequence the TV screen's favourites click uses; the title listener is
                // updated last so the toolbar shows the new section name.
                navigationController.clearSelection();
                navigationController.selectedTab = navigationController.pendingTab;
                navigationController.navigateTo(2);
                navigationController.host.titleListener.onTitleChanged("Notifications");
                return true;
            default:
                NavigationController navigationController2 = this.activity.navigationController;
                navigationController2.clearSelection();
                navigationController2.selectedTab = navigationController2.pendingTab;
                navigationController2.navigateTo(1);
                navigationController2.host.titleListener.onTitleChanged("Favourites");
                return true;
        }
    }
}
