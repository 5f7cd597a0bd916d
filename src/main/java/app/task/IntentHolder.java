/*
 * Small holder merged for several uses, picked by kind: kind 8 is TvActivity's title listener for
 * its navigation (the TV top bar keeps its own title; on a section change the matching top-bar
 * button becomes the selected one, as its own clicks make it); MainActivity keeps one as helper,
 * holding the player intent and its owner.
 */
package app.task;

import android.view.View;

import app.navigation.ChangeListener;
import app.resources.ViewIds;

import com.rallevan.live.activities.TvActivity;

public final class IntentHolder implements ChangeListener {
   public final int kind;
   public final Object owner;
   public final Object intent;

   public IntentHolder(int kind, Object owner, Object intent) {
      this.kind = kind;
      this.owner = owner;
      this.intent = intent;
   }

   @Override
   public void onTitleChanged(String title) {
   }

   @Override
   public void onNavItemChanged(int itemId) {
      TvActivity tvActivity = (TvActivity) this.owner;
      Object button;
      if (itemId == ViewIds.nav_settings) {
         button = tvActivity.binding.settingsBtn;
      } else if (itemId == ViewIds.nav_highlights) {
         button = tvActivity.binding.highlightsBtn;
      } else if (itemId == ViewIds.nav_sports) {
         button = tvActivity.binding.sportsBtn;
      } else if (itemId == ViewIds.nav_cats) {
         button = tvActivity.binding.catsBtn;
      } else {
         button = tvActivity.binding.eventsBtn;
      }
      if (tvActivity.selectedView != null) {
         tvActivity.selectedView.setSelected(false);
      }
      tvActivity.selectedView = (View) button;
      ((View) button).setSelected(true);
   }
}
