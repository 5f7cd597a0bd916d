/*
 * One holder merged for several layouts, each caller using its own slots: the bottom-navigation
 * binding (bottom_nav_lay: navContainer and the five tabs), the navigation helper built on it
 * (activity, binding, containerId, the controller and the title listener), a settings row
 * (item_setting) and a channel row of the player's panel (item_dish_channel).
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.config.AppSettings;
import app.navigation.ChangeListener;
import app.navigation.NavigationController;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.rallevan.live.dialog.DialogActionListener;

public final class BlockedAppsMultiBinding {
   // bottom navigation
   public Object navContainer;
   public Object eventsTab;
   public Object catsTab;
   public Object sportsTab;
   public Object highlightsTab;
   public Object settingsTab;
   // navigation helper
   public AppCompatActivity activity;
   public BlockedAppsMultiBinding binding;
   public int containerId;
   public NavigationController controller;
   public ChangeListener titleListener;
   public AppSettings settings;
   // settings row
   public Object root;
   public Object icon;
   public Object title;
   public Object subtitle;
   public Object trailing;
   public Object arrow;
   // channel row
   public Object rootLayout;
   public Object imageView;
   public Object iconView;
   public Object titleView;
   public Object numberView;

   private BlockedAppsMultiBinding() {
   }

   /** The navigation helper over a bottom-navigation binding, showing sections in containerId. */
   public BlockedAppsMultiBinding(AppCompatActivity activity, BlockedAppsMultiBinding binding, int containerId) {
      this.activity = activity;
      this.binding = binding;
      this.containerId = containerId;
      this.controller = new NavigationController(this);
   }

   /** A channel row (kind 8). */
   public BlockedAppsMultiBinding(Object root, Object rootLayout, Object imageView, Object iconView, Object titleView, Object numberView, int kind) {
      this.root = root;
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.iconView = iconView;
      this.titleView = titleView;
      this.numberView = numberView;
   }

   public static BlockedAppsMultiBinding bind(View view) {
      BlockedAppsMultiBinding b = new BlockedAppsMultiBinding();
      b.navContainer = view;
      b.eventsTab = ViewBindings.findChildViewById(view, ViewIds.nav_events);
      b.catsTab = ViewBindings.findChildViewById(view, ViewIds.nav_cats);
      b.sportsTab = ViewBindings.findChildViewById(view, ViewIds.nav_sports);
      b.highlightsTab = ViewBindings.findChildViewById(view, ViewIds.nav_highlights);
      b.settingsTab = ViewBindings.findChildViewById(view, ViewIds.nav_settings);
      return b;
   }

   /** A settings row, inflated for the parent without being attached to it. */
   public static BlockedAppsMultiBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(LayoutIds.item_setting, parent, false);
      BlockedAppsMultiBinding b = new BlockedAppsMultiBinding();
      b.root = view;
      b.icon = view.findViewById(ViewIds.imageView);
      b.title = view.findViewById(ViewIds.title);
      b.subtitle = view.findViewById(ViewIds.subtitle);
      b.trailing = view.findViewById(ViewIds.right_ly);
      b.arrow = view.findViewById(ViewIds.end_img);
      return b;
   }

   public void applySettings(AppSettings settings) {
      this.settings = settings;
   }

   /** Makes each tab select itself when clicked, then shows the given tab (the first one when a container is given). */
   public void buildTabs(View selected, boolean fromUser) {
      for (Object tab : new Object[]{binding.eventsTab, binding.catsTab, binding.sportsTab, binding.highlightsTab, binding.settingsTab}) {
         if (tab != null) {
            ((View) tab).setOnClickListener(new DialogActionListener(12, this, tab));
         }
      }
      selectItem(selected == binding.navContainer ? (View) binding.eventsTab : selected, fromUser);
   }

   /** Marks the tab, shows its section and tells the title listener. */
   public void selectItem(View tab, boolean fromUser) {
      controller.clearSelection();
      tab.setSelected(true);
      controller.selectedTab = tab;
      controller.pendingTab = tab;
      controller.showTab(tab);
      if (titleListener != null) {
         titleListener.onNavItemChanged(tab.getId());
      }
   }
}
