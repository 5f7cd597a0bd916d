/*
 * Shows the home screens' sections in the fragment container: the five tabs of the bottom
 * navigation (events, categories, sports, highlights, settings) and the two destinations the
 * toolbar and the TV top bar open (1 favourites, 2 notifications). The tab views live in the
 * helper (host); selectedTab is the tab currently marked, pendingTab the one to mark next.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.EventsFragment;
import app.ui.CategoryListFragment;
import app.ui.HighlightsFragment;
import app.ui.NotificationFragment;
import app.ui.OrientationAwareFragment;
import app.ui.SavedListFragment;
import app.ui.SettingsFragment;

import databinding.BlockedAppsMultiBinding;

public final class NavigationController {
   public final BlockedAppsMultiBinding host;
   public Fragment currentFragment;
   public View selectedTab;
   public View pendingTab;

   public NavigationController(BlockedAppsMultiBinding host) {
      this.host = host;
   }

   /** Unmarks every tab, as when a destination outside the tabs is shown. */
   public void clearSelection() {
      BlockedAppsMultiBinding tabs = host.binding;
      for (Object tab : new Object[]{tabs.eventsTab, tabs.catsTab, tabs.sportsTab, tabs.highlightsTab, tabs.settingsTab}) {
         if (tab != null) {
            ((View) tab).setSelected(false);
         }
      }
   }

   /** Shows destination 1 (favourites) or 2 (notifications). */
   public void navigateTo(int destination) {
      show(destination == 1 ? new SavedListFragment() : new NotificationFragment());
   }

   /** Shows the fragment of the given tab view. */
   public void showTab(View tab) {
      BlockedAppsMultiBinding tabs = host.binding;
      Fragment fragment;
      if (tab == tabs.catsTab || tab == tabs.sportsTab) {
         fragment = new CategoryListFragment();
         Bundle args = new Bundle();
         args.putBoolean("isSports", tab == tabs.sportsTab);
         fragment.setArguments(args);
      } else if (tab == tabs.highlightsTab) {
         fragment = new HighlightsFragment();
      } else if (tab == tabs.settingsTab) {
         fragment = new SettingsFragment();
      } else {
         fragment = new EventsFragment();
      }
      show(fragment);
   }

   /**
    * True when the first tab (events) is shown with nothing open over it. Otherwise the shown
    * fragment first closes what it has open (a category's channels, a playlist), else the events
    * tab is shown again, and the answer is false: a back press steps back to home before it asks
    * to exit.
    */
   public boolean isAtHome() {
      if (currentFragment instanceof OrientationAwareFragment && !((OrientationAwareFragment) currentFragment).closeOverlay()) {
         return false;
      }
      if (currentFragment instanceof EventsFragment) {
         return true;
      }
      host.selectItem((View) host.binding.eventsTab, false);
      return false;
   }

   private void show(Fragment fragment) {
      currentFragment = fragment;
      host.activity.getSupportFragmentManager().beginTransaction().replace(host.containerId, fragment).commitAllowingStateLoss();
   }
}
