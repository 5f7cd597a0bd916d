/*
 * Loads TvActivity against a ConfigHost serving events.txt and event_cats.txt, waits for the
 * EventsFragment and its adapter, then checks card status text, the live countdown, category tabs
 * and the links dialog. Event times are built relative to the current clock: a live Football match
 * that started 30 minutes ago, a Cricket match starting in 120 minutes, and an ended Football
 * match. The Cricket match is served as a JSON string inside an "event" field. The api_host
 * preference points the app at the host, and the @After stops the host only when a test started
 * one.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.dialog.EventDialog;

import confighost.ConfigHost;

import ir.programmerplus.realtime.RealTime;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.config.EventItem;
import app.live.list.EventListAdapter;
import app.resources.ViewIds;
import app.ui.EventsFragment;

/** The events tab (TV top bar) against the stand-in host: status and countdown, category tabs, the links dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventsTest {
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

   /** "date":"yyyy-MM-dd","time":"HH:mm" in UTC, minutes from now. */
   private static String at(String prefix, long minutes) {
      Date d = new Date(System.currentTimeMillis() + minutes * 60000L);
      SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
      date.setTimeZone(TimeZone.getTimeZone("UTC"));
      time.setTimeZone(TimeZone.getTimeZone("UTC"));
      return "\"" + prefix + "Date\":\"" + date.format(d) + "\",\"" + prefix + "Time\":\"" + time.format(d) + "\"";
   }

   private static String event(String cat, String a, String b, long start, long end, String more) {
      return "{\"category\":\"" + cat + "\",\"sportName\":\"" + cat + "\",\"leagueName\":\"L\",\"teamAName\":\"" + a
            + "\",\"teamBName\":\"" + b + "\"," + at("start", start) + "," + at("end", end)
            + ",\"links\":\"[{\\\"name\\\":\\\"HD\\\",\\\"link\\\":\\\"http://127.0.0.1:1/" + a + ".m3u8\\\"}]\"" + more + "}";
   }

   private EventsFragment open() throws Exception {
      String events = "[" + event("Football", "Lions", "Tigers", -30, 60, ",\"status\":\"Live\"") + ","
            + "{\"event\":" + org.json.JSONObject.quote(event("Cricket", "Hawks", "Owls", 120, 300, "")) + "},"
            + event("Football", "Bears", "Wolves", -300, -200, ",\"status\":\"Ended\",\"ended\":true") + "]";
      // event_cats.txt supplies the two category names that become the tabs after "All".
      host = TestHost.start(0, "events.txt", events, "event_cats.txt", "{\"Football\":\"\",\"Cricket\":\"\"}");
      // Written after the host starts, because only then is its URL known, and before the activity
      // is built, so the fragment loads from it.
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      EventsFragment[] f = new EventsFragment[1];
      // waitFor polls until the fragment is in the container and has built its adapter. The
      // one-element array lets the lambda hand the fragment back.
      assertTrue(TestHost.waitFor(() -> (f[0] = (EventsFragment) tv.getSupportFragmentManager()
            .findFragmentById(ViewIds.main_fragment_container)) != null && f[0].eventAdapter != null));
      return f[0];
   }

   private static RecyclerView layout(RecyclerView list) {
      // A 4000-pixel height gives all three cards room, so each position gets a bound view holder.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 4000);
      return list;
   }

   private static String status(RecyclerView list, int position) {
      return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.event_status)).getText().toString();
   }

   @Test
   public void cardsShowStatusCountdownAndATapOpensTheLinks() throws Exception {
      EventsFragment events = open();
      RecyclerView list = layout(events.binding.eventList);
      // The Cricket event wrapped in an "event" string counts the same as the two flat rows.
      assertEquals(3, events.allEvents.size());
      assertEquals("Live", status(list, 0));
      assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.live_anim_view).getVisibility());
      String left = status(list, 1);
      // The start time is cut to the minute, so the Cricket match starts between 119 and 120
      // minutes from now. The countdown therefore reads 01:59:ss or 02:00:00, which the hour
      // pattern 0[12] allows.
      assertTrue(left, left.matches("0[12]:\\d\\d:\\d\\d"));
      assertEquals("Ended", status(list, 2));
      // Advancing the paused looper by two seconds lets the countdown tick, so position 1's text
      // must change.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertNotEquals(left, status(list, 1));

      list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.event_card).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      EventDialog dialog = (EventDialog) events.getParentFragmentManager().findFragmentByTag("EventDialog");
      assertNotNull(dialog);
      // The dialog title joins the team names with " vs ".
      assertEquals("Hawks vs Owls", dialog.title);
      assertTrue(dialog.links.contains("Hawks.m3u8"));

      // its player recommends the other events that have not ended
      layout(dialog.getDialog().findViewById(ViewIds.linksRV)).findViewHolderForAdapterPosition(0).itemView.performClick();
      PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, TestHost.nextStarted(events.requireActivity())).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      EventListAdapter more = (EventListAdapter) ((RecyclerView) player.findViewById(ViewIds.recycler_view)).getAdapter();
      // Only Lions remains: Bears has ended, and Hawks is the event being played.
      assertEquals(1, more.getItemCount());
      assertEquals("Lions", ((EventItem) more.items.get(0)).teamAName);
   }

   @Test
   public void categoryTabsFilterTheEvents() throws Exception {
      EventsFragment events = open();
      RecyclerView tabs = layout(events.binding.categoryList);
      // Three tabs: "All" followed by the two keys of event_cats.txt in order.
      assertEquals(3, tabs.getAdapter().getItemCount());
      TextView first = tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.txtSportName);
      assertEquals("All", first.getText().toString());
      TextView second = tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.txtSportName);
      assertEquals("Football", second.getText().toString());
      // Position 2 is Cricket, which leaves only the Hawks event; tapping "All" afterwards brings
      // back all three.
      tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.card).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, events.eventAdapter.getItemCount());
      assertEquals("Hawks", events.filteredEvents.get(0).teamAName);
      tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.card).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(3, events.eventAdapter.getItemCount());
   }

   @Test
   public void countdownFollowsTheSyncedTime() throws Exception {
      // the time servers are 90 minutes ahead of the device clock: the event 120 minutes ahead starts in 30
      RealTime.instance.onTimeReceived(System.currentTimeMillis() + 90 * 60000L);
      try {
         String left = status(layout(open().binding.eventList), 1);
         assertTrue(left, left.matches("00:(29|30):\\d\\d"));
      } finally {
         // RealTime.instance is shared, so the synced flag is cleared even on failure, letting
         // later tests count from the device clock.
         RealTime.instance.synced = false;
      }
   }
}
