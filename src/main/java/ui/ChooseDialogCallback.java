/*
 * Receives the group picked in M3uLoader's ChooseDialog and selects that group's tab.
 */
package ui;

import com.google.android.material.tabs.TabLayout;

import app.ui.M3uLoader;

/**
 * Selects the first tab whose displayed text equals the chosen group exactly, case included; if no
 * tab matches, nothing changes.
 */
public final class ChooseDialogCallback {
   public final M3uLoader loader;

   public ChooseDialogCallback(M3uLoader loader) {
      this.loader = loader;
   }

   public void onChosen(String group) {
      // A null binding leaves no tabs to search, so the pick is ignored.
      if (loader.binding == null) {
         return;
      }
      TabLayout tabs = loader.binding.tabLayout;
      for (int i = 0; i < tabs.getTabCount(); i++) {
         TabLayout.Tab tab = tabs.getTabAt(i);
         if (tab != null && group.equals(String.valueOf(tab.getText()))) {
            tabs.selectTab(tab, true);
            return;
         }
      }
   }
}
