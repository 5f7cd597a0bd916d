/*
 * Opens the highlights tab of TvActivity against a ConfigHost serving highlights.txt and
 * event_cats.txt, then checks row order, category chips, search and the links dialog. Each row is
 * a highlight JSON string wrapped in a "highlight" field. The default open() serves five visible
 * rows with different priorities and dates plus one hidden row, and waits until the fragment's
 * highlights list is set. Tests then read highlights, displayedHighlights and the adapter count
 * after clicks and onQueryChanged calls.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.EventDialog;

import confighost.ConfigHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.config.EventDetails;
import app.live.list.HighlightViewHolder;
import app.resources.ViewIds;
import app.ui.HighlightsFragment;

/** The highlights tab (TV top bar) against the stand-in host: priority order, category chips, search, the links dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HighlightsTest {
   private ConfigHost host;

   @Before
   public void setUp() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
   }

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   /**
    * priority is spliced in raw with its trailing comma, so passing "" leaves the field out. Each
    * row has one Replay link named after team A, for example Five gives .../Five.mp4, and a fixed
    * time of 18:00.
    */
   private static String row(String priority, String cat, String a, String b, String date) {
      String h = "{\"visible\":true," + priority + "\"category\":\"" + cat + "\",\"eventName\":\"Cup\",\"teamAName\":\"" + a
            + "\",\"teamBName\":\"" + b + "\",\"teamAFlag\":\"\",\"teamBFlag\":\"\",\"teamAGoals\":\"2\",\"teamBGoals\":\"1\","
            + "\"links\":\"[{\\\"name\\\":\\\"Replay\\\",\\\"link\\\":\\\"http://127.0.0.1:1/" + a + ".mp4\\\"}]\",\"date\":\"" + date
            + "\",\"time\":\"18:00\"}";
      return "{\"highlight\":" + org.json.JSONObject.quote(h) + "}";
   }

   /**
    * A row with visible false and only a category must never appear; every visible count below
    * excludes it.
    */
   private static final String HIDDEN = "{\"highlight\":" + org.json.JSONObject.quote("{\"visible\":false,\"category\":\"Football\"}") + "}";

   private HighlightsFragment open() throws Exception {
      // the row without priority has no time either
      return open("[" + String.join(",",
            row("\"priority\":-1,", "Football", "Old", "Side", "2024-01-01"),
            row("\"priority\":1,", "Cricket", "Pinned", "Team", "2023-01-01"),
            row("\"priority\":0,", "Football", "Zero", "Club", "2024-03-01"),
            row("", "Cricket", "Missing", "Priority", "2024-02-01").replace("18:00", ""),
            row("\"priority\":5,", "Football", "Five", "United", "2024-04-01"),
            HIDDEN) + "]");
   }

   private HighlightsFragment open(String rows) throws Exception {
      // event_cats.txt gives the two chip names shown after "All".
      host = TestHost.start(0, "highlights.txt", rows, "event_cats.txt", "{\"Football\":\"\",\"Cricket\":\"\"}");
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      tv.findViewById(ViewIds.highlights_btn).performClick();
      HighlightsFragment[] f = new HighlightsFragment[1];
      // The instanceof check runs before the cast, because EventsFragment fills the container
      // until the highlights click takes effect.
      assertTrue(TestHost.waitFor(() -> tv.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container) instanceof HighlightsFragment
            && (f[0] = (HighlightsFragment) tv.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container)).highlights != null));
      return f[0];
   }

   private static RecyclerView layout(RecyclerView list) {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 4000);
      return list;
   }

   private static List<String> teams(List<EventDetails> rows) {
      List<String> names = new ArrayList<>();
      for (EventDetails row : rows) {
         names.add(row.teamAName);
      }
      return names;
   }

   @Test
   public void rowsKeepPinnedPlacesAndOthersComeNewestFirstAndATapOpensTheLinks() throws Exception {
      HighlightsFragment highlights = open();
      // priority 1 keeps its place; every other priority (-1, 0, 5, none) is sorted newest first
      assertEquals(List.of("Five", "Pinned", "Zero", "Missing", "Old"), teams(highlights.highlights));
      // The fragment publishes the same list object on the application instance, not a copy.
      assertSame(highlights.highlights, ProApplication.instance.highlights);

      RecyclerView list = layout((RecyclerView) highlights.binding.recyclerView);
      View card = list.findViewHolderForAdapterPosition(0).itemView;
      // The top line joins the category and the event name with " | ".
      assertEquals("Football | Cup", ((TextView) card.findViewById(ViewIds.txt_top)).getText().toString());
      // Position 3 is Missing, whose empty time still leaves its date shown.
      assertEquals("2024-02-01", ((HighlightViewHolder) list.findViewHolderForAdapterPosition(3)).eventDate.getText().toString());
      card.findViewById(ViewIds.event_card).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      EventDialog dialog = (EventDialog) highlights.getParentFragmentManager().findFragmentByTag("EventDialog");
      assertNotNull(dialog);
      assertEquals("Five vs United", dialog.title);
      assertTrue(dialog.links.contains("Five.mp4"));

      // its player recommends the other highlights
      layout(dialog.getDialog().findViewById(ViewIds.linksRV)).findViewHolderForAdapterPosition(0).itemView.performClick();
      PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, TestHost.nextStarted(highlights.requireActivity())).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // Four recommendations: the other visible highlights besides the one being played.
      assertEquals(4, ((RecyclerView) player.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());
   }

   @Test
   public void chipsAndSearchNarrowTheRows() throws Exception {
      HighlightsFragment highlights = open();
      RecyclerView chips = layout((RecyclerView) highlights.binding.catsRecyclerView);
      // Three chips: "All" followed by Football and Cricket.
      assertEquals(3, chips.getAdapter().getItemCount());
      assertEquals("All", ((TextView) chips.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.txtSportName)).getText().toString());
      View cricket = chips.findViewHolderForAdapterPosition(2).itemView;
      assertEquals("Cricket", ((TextView) cricket.findViewById(ViewIds.txtSportName)).getText().toString());
      cricket.findViewById(ViewIds.card).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The Cricket chip keeps the sorted order, Pinned before Missing.
      assertEquals(List.of("Pinned", "Missing"), teams(highlights.displayedHighlights));
      assertEquals(2, highlights.adapter.getItemCount());

      // "uni" matches only United, team B of the Football row Five, even though Cricket is
      // selected. This shows the search runs over every visible row, and clearing it brings back
      // all five.
      highlights.onQueryChanged("uni");
      assertEquals(1, highlights.adapter.getItemCount());
      highlights.onQueryChanged("nothing");
      // A query matching nothing shows the notAvailable text.
      assertEquals(View.VISIBLE, ((TextView) highlights.binding.notAvailable).getVisibility());
      highlights.onQueryChanged("");
      assertEquals(5, highlights.adapter.getItemCount());
   }

   @Test
   public void clearingASearchOverNoVisibleRowKeepsTheEmptyText() throws Exception {
      // Only the hidden row is served, so nothing is visible.
      HighlightsFragment highlights = open("[" + HIDDEN + "]");
      highlights.onQueryChanged("uni");
      highlights.onQueryChanged("");
      // Clearing the search must not hide the empty text while no visible row exists.
      assertEquals(View.VISIBLE, ((TextView) highlights.binding.notAvailable).getVisibility());
   }
}
