/*
 * Tests favourite channels end to end in TvActivity. setUp empties the Room database on a worker
 * thread. Channels are saved by long-pressing a card, confirming the dialog, and polling mainDao
 * until the stored row count matches. The saved-list fragment is reached through the fav button
 * and waited for until its items and adapter are ready. The first test serves an m3u playlist and
 * a categories file from a ConfigHost, saves both channels, filters and opens one, and follows it
 * into PlayerActivity. The other two tests leave the page before it loads and remove a saved row.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.dialog.EventDialog;
import com.rallevan.live.room.db.AppDatabase;

import confighost.ConfigHost;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import app.ui.CategoryListFragment;
import app.ui.SavedListFragment;
import entities.FavouriteChannel;

/** Favourites: a long press saves a channel, the saved-list screen lists and opens it, a second long press removes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavouritesTest {
   private ConfigHost host;
   private TvActivity tv;

   @Before
   public void setUp() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      // Room by default refuses database work on the main thread, so clearing runs through
      // offMain. Every test therefore starts with no favourites.
      offMain(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables());
   }

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   /**
    * Starts the work on a new thread and joins it, so the caller continues only after it has
    * finished. An exception inside the work stays on that thread, and a result slot it should have
    * filled is simply left null.
    */
   private static void offMain(Runnable work) throws InterruptedException {
      Thread thread = new Thread(work);
      thread.start();
      thread.join();
   }

   /**
    * The DAO result comes out through a one-element array, since the lambda cannot assign a local.
    * The cast is unchecked because the slot is typed Object.
    */
   private static List<FavouriteChannel> saved() throws InterruptedException {
      Object[] out = new Object[1];
      offMain(() -> out[0] = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).mainDao().getAll());
      @SuppressWarnings("unchecked") List<FavouriteChannel> list = (List<FavouriteChannel>) out[0];
      return list;
   }

   private static RecyclerView laidOut(RecyclerView list) {
      // Size 0 with mode 0 is an unspecified measure spec. The layout then places children in a
      // 1000x1000 area, so getChildAt can reach them.
      list.measure(0, 0);
      list.layout(0, 0, 1000, 1000);
      return list;
   }

   private static View card(RecyclerView grid, int index) {
      // index counts laid-out child views, not adapter positions.
      return laidOut(grid).getChildAt(index).findViewById(ViewIds.channel_card);
   }

   /** Long-presses the card and confirms the dialog ChannelActionTask offers. */
   private void longPressAndConfirm(RecyclerView grid, int index, int expectedCount) throws Exception {
      // The dialog shown before the press is kept so the wait ignores one left over from an
      // earlier step.
      Object before = ShadowDialog.getLatestDialog();
      card(grid, index).performLongClick();
      assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null));
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      // The count is read again on each poll. An interrupted read counts as not yet matched, so
      // polling continues.
      assertTrue(TestHost.waitFor(() -> {
         try {
            return saved().size() == expectedCount;
         } catch (InterruptedException e) {
            return false;
         }
      }));
   }

   private SavedListFragment openFavourites(int expected) throws Exception {
      // The wait needs the fragment in the container, an item count equal to expected and an
      // adapter, because the items arrive from a background read.
      tv.findViewById(ViewIds.fav_btn).performClick();
      SavedListFragment[] fav = new SavedListFragment[1];
      assertTrue(TestHost.waitFor(() -> (fav[0] = (SavedListFragment) tv.getSupportFragmentManager()
            .findFragmentById(ViewIds.main_fragment_container)) != null && fav[0].items.size() == expected
            && fav[0].adapter != null));
      return fav[0];
   }

   @Test
   public void longPressSavesChannelsThatFavouritesListsAndOpens() throws Exception {
      String m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:1/one.mp4\n"
            + "#EXTINF:-1 group-title=\"News\",Two\nhttp://127.0.0.1:1/two.mp4\n";
      // The port is taken from a ServerSocket that is closed right away, because the categories
      // JSON must name the host's port before the host is started on it.
      int port;
      try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
         port = free.getLocalPort();
      }
      // The category is a JSON string under "cat". Its api points at f.m3u on that port with type
      // m3u, so opening it fetches the playlist from the host.
      String cats = "[{\"cat\":" + org.json.JSONObject.quote("{\"name\":\"Football\",\"logo\":\"\",\"api\":\"http://127.0.0.1:"
            + port + "/f.m3u\",\"type\":\"m3u\",\"visible\":true}") + "}]";
      host = TestHost.start(port, "f.m3u", m3u, "categories.txt", cats);
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      tv.findViewById(ViewIds.cats_btn).performClick();
      CategoryListFragment[] catsFragment = new CategoryListFragment[1];
      assertTrue(TestHost.waitFor(() -> (catsFragment[0] = (CategoryListFragment) tv.getSupportFragmentManager()
            .findFragmentById(ViewIds.main_fragment_container)) != null && catsFragment[0].categories != null
            && !catsFragment[0].categories.isEmpty()));
      // Called only to measure and lay out the category grid so that child 0 exists; the returned
      // view is not used.
      card((RecyclerView) tv.findViewById(ViewIds.recycler_view), 0);
      ((RecyclerView) tv.findViewById(ViewIds.recycler_view)).getChildAt(0).findViewById(ViewIds.category_card).performClick();
      assertTrue(TestHost.waitFor(() -> catsFragment[0].detailFragment != null && catsFragment[0].detailFragment.adapter != null));
      RecyclerView channels = catsFragment[0].detailFragment.binding.recyclerView;
      // Saves child 0 (One) and checks there is one row, then child 1 (Two) and checks there are
      // two.
      longPressAndConfirm(channels, 0, 1);
      longPressAndConfirm(channels, 1, 2);

      SavedListFragment fav = openFavourites(2);
      RecyclerView grid = fav.binding.recyclerView;
      assertEquals(2, grid.getAdapter().getItemCount());
      // The lower-case query "two" still matches the channel named "Two", leaving one card.
      fav.onQueryChanged("two");
      assertEquals(1, grid.getAdapter().getItemCount());
      fav.onQueryChanged("");
      // After clearing the query both cards return, and child 1 is Two.
      card(grid, 1).performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      EventDialog dialog = (EventDialog) tv.getSupportFragmentManager().findFragmentByTag("EventDialog");
      assertEquals("Two", dialog.title);
      // The stored links use a "url" key, unlike the "link" key of event rows.
      assertEquals("http://127.0.0.1:1/two.mp4", new org.json.JSONArray(dialog.links).getJSONObject(0).getString("url"));

      // its player recommends the other favourite, and a tap on that one in the channel panel plays it
      laidOut(dialog.getDialog().findViewById(ViewIds.linksRV)).getChildAt(0).performClick();
      PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, TestHost.nextStarted(tv)).setup().get();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(1, ((RecyclerView) player.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());
      // Opening the channel panel lists the other favourite at child 0. Tapping it switches the
      // current media item to one.mp4.
      player.controls.channelsButton.performClick();
      laidOut(player.tvPanelFragment.binding.rvChannels).getChildAt(0).performClick();
      assertEquals("one.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
   }

   @Test
   public void leavingFavouritesBeforeTheyLoadDoesNotCrash() throws Exception {
      // No host is started, so the favourites read runs against the empty database.
      tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      tv.findViewById(ViewIds.fav_btn).performClick();
      tv.getSupportFragmentManager().executePendingTransactions();
      tv.getOnBackPressedDispatcher().onBackPressed();
      tv.getSupportFragmentManager().executePendingTransactions();
      // the list read on a worker arrives after the page has gone
      Thread.sleep(500);
      shadowOf(android.os.Looper.getMainLooper()).idle();
      // Back returns the container to EventsFragment, and the late result must not replace it or
      // throw.
      assertTrue(tv.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container) instanceof app.ui.EventsFragment);
   }

   @Test
   public void longPressOnASavedChannelRemovesItsRow() throws Exception {
      // The row is inserted straight into the DAO, so the page opens with one saved channel
      // without going through a long press.
      FavouriteChannel item = new FavouriteChannel();
      item.channel = "One";
      item.title = "One";
      item.data = "[{\"name\":\"One\",\"url\":\"http://127.0.0.1:1/one.m3u8\"}]";
      offMain(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).mainDao().insert(item));
      tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      SavedListFragment fav = openFavourites(1);
      // emptyView is hidden while there are rows and becomes visible once the list is empty.
      assertEquals(View.GONE, fav.binding.emptyView.getVisibility());
      // On the saved list, the confirmed long press deletes the channel, so the stored count must
      // fall to 0.
      longPressAndConfirm(fav.binding.recyclerView, 0, 0);
      assertTrue(TestHost.waitFor(() -> fav.items.isEmpty()));
      assertEquals(0, fav.binding.recyclerView.getAdapter().getItemCount());
      assertEquals(View.VISIBLE, fav.binding.emptyView.getVisibility());
   }
}
