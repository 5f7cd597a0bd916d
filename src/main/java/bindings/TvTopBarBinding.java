/*
 * TvActivity's top-bar binding: the button strip, the five section buttons, favourites, refresh,
 * search button, search icon and field, and the title beside them (found next to the strip).
 */
package bindings;

import android.view.View;

import app.resources.ViewIds;

public final class TvTopBarBinding {
   public final View btnsLayout;
   public final Object catsBtn;
   public final Object eventsBtn;
   public final Object favBtn;
   public final Object highlightsBtn;
   public final Object refreshBtn;
   public final Object searchBtn;
   public final Object searchImg;
   public final Object searchView;
   public final Object settingsBtn;
   public final Object sportsBtn;
   public final View titleView;

   public TvTopBarBinding(View btnsLayout, Object catsBtn, Object eventsBtn, Object favBtn, Object highlightsBtn, Object refreshBtn, Object searchBtn, Object searchImg, Object searchView, Object settingsBtn, Object sportsBtn) {
      this.btnsLayout = btnsLayout;
      this.catsBtn = catsBtn;
      this.eventsBtn = eventsBtn;
      this.favBtn = favBtn;
      this.highlightsBtn = highlightsBtn;
      this.refreshBtn = refreshBtn;
      this.searchBtn = searchBtn;
      this.searchImg = searchImg;
      this.searchView = searchView;
      this.settingsBtn = settingsBtn;
      this.sportsBtn = sportsBtn;
      this.titleView = ((View) btnsLayout.getParent()).findViewById(ViewIds.title_txt);
   }
}
