/*
 * Fills ProApplication with five channels and plays the first through EventDialog.openLink, as a
 * channel card would, then drives the resulting PlayerActivity under a paused main looper. One
 * test walks the AutoTuneFragment panel: listing, delayed search, D-pad focus, tapping a row, auto
 * tune stepping and the back rules. The other checks MoreFragment's recommendations and that
 * relatedChannels is cleared after use. Time moves only when the test idles the looper, so each
 * delayed step is advanced explicitly.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.EventDialog;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.PlayerEventListener;
import app.config.EventInfo;
import app.config.LinksModel;
import app.ui.AutoTuneFragment;

/** The player's channel panel (AutoTuneFragment) and its recommendations (MoreFragment). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChannelPanelTest {
   /**
    * Two names contain "Sports", so that search matches two. Index 3 gets the description "Cinema"
    * below, which it matches only through the description.
    */
   private static final String[] NAMES = {"News", "Sports One", "Sports Two", "Movies", "Kids"};

   @Before
   public void setUp() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      ArrayList<EventInfo> channels = new ArrayList<>();
      // Each channel has one link whose last path segment, c0.mp4 to c4.mp4, carries its index.
      // playing() reads that segment back to tell channels apart.
      for (int i = 0; i < NAMES.length; i++) {
         EventInfo channel = new EventInfo();
         channel.eventId = NAMES[i];
         channel.description = i == 3 ? "Cinema" : "";
         channel.items = new JSONArray("[{\"name\":\"Link\",\"link\":\"http://127.0.0.1:9/c" + i + ".mp4\"}]");
         channels.add(channel);
      }
      ProApplication.instance.channels = channels;
      // Reset so each test starts with no related channels; playFirstChannel sets them itself.
      ProApplication.instance.relatedChannels = null;
   }

   /** The player as a channel card starts it: through EventDialog with the channel's links. */
   private static PlayerActivity playFirstChannel() throws Exception {
      // A plain activity launches the player; the started intent is captured, not run, and then
      // built into PlayerActivity.
      AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // as a channel card does
      ProApplication.instance.selectedItem = ProApplication.instance.channels.get(0);
      ProApplication.instance.relatedChannels = ProApplication.instance.channels;
      // The links are passed as the JSON text of the first channel's items array.
      EventDialog.openLink(home, ProApplication.instance.channels.get(0).items.toString(), "News", "", "", 0, true);
      Intent intent = shadowOf(home).getNextStartedActivity();
      PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
      // Runs the player's posted start-up work before the tests inspect it.
      shadowOf(Looper.getMainLooper()).idle();
      return player;
   }

   private static String playing(PlayerActivity player) {
      // Returns the current media item's last path segment, for example "c2.mp4" after the third
      // row is tapped.
      return player.player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment();
   }

   private static RecyclerView laidOut(RecyclerView list) {
      // A fixed 600x1200 layout creates view holders for all five rows, which the focus and tap
      // checks need.
      list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 600, 1200);
      return list;
   }

   @Test
   public void panelListsSearchesAndTunes() throws Exception {
      PlayerActivity player = playFirstChannel();
      AutoTuneFragment panel = player.tvPanelFragment;
      player.controls.channelsButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(player.isTvLayout);
      assertEquals(View.VISIBLE, player.binding.dishContainer.getVisibility());
      assertEquals(5, panel.adapter.getItemCount());
      // The panel marks the channel being played, the first one.
      assertEquals(ProApplication.instance.channels.get(0), panel.adapter.selectedChannel);

      // search opens, narrows by name or description, clear empties it, then closes it
      panel.binding.btnSearch.performClick();
      assertEquals(View.VISIBLE, panel.binding.searchLay.getVisibility());
      panel.binding.etSearch.setText("sports");
      // The search applies after a delay, so 400 ms of looper time passes before counting.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
      assertEquals(2, panel.adapter.getItemCount());
      panel.binding.etSearch.setText("cinema");
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
      assertEquals(1, panel.adapter.getItemCount());
      // The first clear only empties the field. A second clear on the empty field closes the
      // search and restores all five rows.
      panel.binding.btnClear.performClick();
      assertEquals(0, panel.binding.etSearch.length());
      panel.binding.btnClear.performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
      assertEquals(View.GONE, panel.binding.searchLay.getVisibility());
      assertEquals(5, panel.adapter.getItemCount());

      // D-pad down enters the list at its first row once, and holds at the last row
      RecyclerView rows = laidOut(panel.binding.rvChannels);
      View second = rows.findViewHolderForAdapterPosition(1).itemView;
      View last = rows.findViewHolderForAdapterPosition(4).itemView;
      // The first FOCUS_DOWN from the second row jumps to the first row. A repeat returns null and
      // leaves focus to the default search, and at the last row down returns the same view, so
      // focus stays.
      assertEquals(rows.findViewHolderForAdapterPosition(0).itemView, panel.layoutManager.onInterceptFocusSearch(second, View.FOCUS_DOWN));
      assertEquals(null, panel.layoutManager.onInterceptFocusSearch(second, View.FOCUS_DOWN));
      assertEquals(last, panel.layoutManager.onInterceptFocusSearch(last, View.FOCUS_DOWN));

      // a tap on a row plays that channel
      rows.findViewHolderForAdapterPosition(2).itemView.performClick();
      assertEquals("c2.mp4", playing(player));
      assertEquals(2, panel.selectedIndex);

      // auto tune starts at the first channel and steps on 3 s after each one plays
      PlayerEventListener events = new PlayerEventListener(0, player);
      // Starting auto tune begins at c0, even though c2 was playing.
      panel.binding.autoTuneCard.performClick();
      assertEquals("c0.mp4", playing(player));
      events.onIsPlayingChanged(true);
      assertEquals(View.VISIBLE, panel.binding.channelCard.getVisibility());
      // 3100 ms covers the 3 s step, so the next channel, c1, is playing.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
      assertEquals("c1.mp4", playing(player));
      assertEquals(1, panel.lastAutoTuneIndex);

      // back is refused while auto tune runs; once stopped, back hides the panel
      panel.binding.btnBack.performClick();
      assertEquals("Disable Auto tune first", ShadowToast.getTextOfLatestToast());
      panel.binding.autoTuneCard.performClick();
      assertFalse(panel.autoTuneActive);
      // With auto tune off, system back hides the panel and leaves the TV layout without finishing
      // the activity.
      player.getOnBackPressedDispatcher().onBackPressed();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      assertEquals(View.GONE, player.binding.dishContainer.getVisibility());
      assertFalse(player.isTvLayout);
      assertFalse(player.isFinishing());
   }

   @Test
   public void recommendationsLeaveOutThePlayingChannel() throws Exception {
      PlayerActivity player = playFirstChannel();
      RecyclerView list = player.findViewById(app.resources.ViewIds.recycler_view);
      assertEquals(View.VISIBLE, list.getVisibility());
      // Four rows are the five channels minus the one playing.
      assertEquals(4, list.getAdapter().getItemCount());
      // the lists are used for one load only
      assertEquals(null, ProApplication.instance.relatedChannels);
   }
}
