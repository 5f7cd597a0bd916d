/*
 * Drives the playlist screen under Robolectric through MainActivity's Settings tab. The main
 * looper is paused, so each click is followed by an explicit idle() before its effects are
 * checked. Saved playlists live in the preference string set "list", each entry stored as
 * title*address*username*password, and saved() reads that set back for the assertions.
 * openPlaylists() reaches the PlaylistFragment by clicking through the UI, and menu() replays the
 * floating button's popup choices. The test that serves a playlist starts a ConfigHost, which
 * stopHost() shuts down after it.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.dialog.EventDialog;

import confighost.ConfigHost;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.LinksModel;
import app.resources.MenuIds;
import app.resources.ViewIds;
import app.ui.M3uLoader;
import app.ui.PlaylistFileHandler;
import app.ui.PlaylistFragment;
import app.ui.SettingsFragment;
import app.ui.UiActionRunnable;

/** Settings' Playlist/IPTV screen: add by address, open and play with headers and DRM, edit, delete, import. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlaylistsTest {
   /**
    * Local HTTP server for the playlist and logo requests; only the first test starts one, so
    * stopHost() checks it for null.
    */
   private ConfigHost host;
   /**
    * Set by openPlaylists(); tests use it to read started activities and to find dialog fragments.
    */
   private MainActivity main;

   /**
    * Runs before each test builds MainActivity, so the activity starts with notification
    * permission granted, is_tv stored as true and the integrity state marked verified.
    */
   @Before
   public void setUp() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      // commit() writes synchronously, so the value is stored before any activity reads the
      // preferences.
      TestHost.prefs().edit().putBoolean("is_tv", true).commit();
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
   }

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   /**
    * With the looper paused, posted work such as fragment transactions runs only when this drains
    * the main queue.
    */
   private static void idle() {
      shadowOf(android.os.Looper.getMainLooper()).idle();
   }

   /**
    * Falls back to an empty set when the key has never been written, so a screen with no saved
    * playlists compares equal to Set.of().
    */
   private static Set<String> saved() {
      return TestHost.prefs().getStringSet("list", Set.of());
   }

   /**
    * A RecyclerView creates no child views until it is measured and laid out, so this forces a
    * pass in a 1000 by 2000 box before fetching the child; getChildAt gives null when fewer items
    * are bound.
    */
   private static View child(RecyclerView list, int index) {
      list.measure(0, 0);
      list.layout(0, 0, 1000, 2000);
      return list.getChildAt(index);
   }

   /** Opens Settings and its Playlist/IPTV row. */
   private PlaylistFragment openPlaylists() {
      // setup() takes the activity through create, start, resume and visible before the Settings
      // tab is clicked.
      main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.findViewById(ViewIds.nav_settings).performClick();
      idle();
      SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container);
      View row = TestHost.find(settings.getView(), "Playlist");
      // The found label is usually an inner text view, so parents are climbed until one carries
      // the row's click listener.
      while (!row.hasOnClickListeners()) {
         row = (View) row.getParent();
      }
      row.performClick();
      idle();
      // The playlist screen is a child fragment of Settings in its own container, not a fragment
      // of the activity.
      return (PlaylistFragment) settings.getChildFragmentManager().findFragmentById(ViewIds.playlists_fragment_container);
   }

   /** The FAB's menu item, handled as the popup menu hands it over. */
   private static void menu(PlaylistFragment fragment, int itemId) {
      // The click opens the screen's own popup; a second PopupMenu inflated from the same menu
      // resource supplies a MenuItem with the wanted id, which is handed to a new
      // PlaylistFileHandler as if that item had been chosen.
      fragment.binding.fab.performClick();
      PopupMenu popup = new PopupMenu(fragment.requireContext(), fragment.binding.fab);
      popup.inflate(MenuIds.menu_playlist);
      new PlaylistFileHandler(fragment).onMenuItemClick(popup.getMenu().findItem(itemId));
      idle();
   }

   /**
    * Expects the dialog to be showing already, so that its content view and the field with this id
    * exist.
    */
   private static void fill(AlertDialog dialog, int id, String text) {
      ((TextView) dialog.findViewById(id)).setText(text);
   }

   @Test
   public void addedPlaylistOpensByGroupAndPlaysWithItsHeadersAndDrm() throws Exception {
      // Binding a ServerSocket to port 0 reserves a free port, and closing it frees the port, so
      // the logo address in the playlist can name the port the host then binds.
      int port;
      try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
         port = free.getLocalPort();
      }
      // Two entries: a News channel with a logo, clearkey licence properties and a referrer
      // option, and a Movies film with none of these, giving two groups.
      String m3u = "#EXTM3U\n#EXTINF:-1 tvg-logo=\"http://127.0.0.1:" + port + "/news.png\" group-title=\"News\",News One\n"
            + "#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
            + "#KODIPROP:inputstream.adaptive.license_key=0123abcd:4567ef89\n"
            + "#EXTVLCOPT:http-referrer=http://ref.example/\nhttp://127.0.0.1:1/news.mpd\n"
            + "#EXTINF:-1 group-title=\"Movies\",Film\nhttp://127.0.0.1:1/film.m3u8\n";
      host = TestHost.start(port, "list.m3u", m3u);
      PlaylistFragment fragment = openPlaylists();
      menu(fragment, ViewIds.add_playlist);
      AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
      fill(add, ViewIds.title_input, "Mine");
      fill(add, ViewIds.path_input, host.url() + "list.m3u");
      // For a new playlist the neutral button, which deletes in the edit dialog, is hidden.
      assertEquals(View.GONE, add.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
      add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle();
      // Blank username and password leave the last two fields empty, hence the two trailing
      // asterisks.
      assertEquals(Set.of("Mine*" + host.url() + "list.m3u**"), saved());
      assertEquals(1, fragment.binding.recyclerView.getAdapter().getItemCount());

      child(fragment.binding.recyclerView, 0).findViewById(ViewIds.playlist_card).performClick();
      // The loader fetches the playlist off the main thread, so the test polls until it has an
      // adapter instead of idling once.
      assertTrue(TestHost.waitFor(() -> fragment.loader != null && fragment.loader.adapter != null));
      M3uLoader loader = fragment.loader;
      assertEquals(java.util.List.of("News", "Movies"), loader.groups);
      // One tab more than the two entries in loader.groups.
      assertEquals(3, loader.binding.tabLayout.getTabCount());
      // each card shows its channel's name and asks the host for its own logo; search goes by name
      View card = child(loader.binding.recyclerView, 0);
      assertEquals("News One", ((TextView) card.findViewById(ViewIds.channel_text_view)).getText().toString());
      // The request log is the failure message, so a miss shows what was actually fetched.
      assertTrue(host.requests.toString(), TestHost.waitFor(() -> host.requests.contains("/news.png")));
      // Only Film matches "film"; clearing the query restores the full list before the first card
      // is tapped.
      loader.onQueryChanged("film");
      assertEquals(1, loader.adapter.getItemCount());
      loader.onQueryChanged("");

      child(loader.binding.recyclerView, 0).findViewById(ViewIds.channel_card).performClick();
      idle();
      // The channel click adds an EventDialog under that tag to the activity's fragment manager,
      // and its list holds the channel's links.
      EventDialog links = (EventDialog) main.getSupportFragmentManager().findFragmentByTag("EventDialog");
      child(links.getView().findViewById(ViewIds.linksRV), 0).performClick();
      Intent player = shadowOf(main).getNextStartedActivity();
      assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
      // The playlist properties map onto the link: clearkey gives drmType 0, the key pair becomes
      // licenseUrl and http-referrer becomes a Referer header.
      LinksModel link = player.getParcelableExtra("links_model");
      assertEquals("http://127.0.0.1:1/news.mpd", link.url);
      assertEquals(0, link.drmType);
      assertEquals("0123abcd:4567ef89", link.licenseUrl);
      assertEquals("Referer=http://ref.example/", link.headers);
   }

   @Test
   public void aPlaylistReadEndingAfterTheScreenWasLeftIsDropped() throws Exception {
      M3uLoader loader = M3uLoader.newInstance("http://127.0.0.1:1/list.m3u", "m3u", null);
      // createTempFile leaves an existing empty file on disk.
      loader.dataFile = java.io.File.createTempFile("list", ".m3u");
      new UiActionRunnable(loader, 0).run();
      // and a read that fails
      loader.dataFile = new java.io.File(loader.dataFile, "missing");
      new UiActionRunnable(loader, 0).run();
   }

   @Test
   public void editAndDeleteChangeTheSavedSet() {
      // Seeds one entry with blank credentials before the screen is built, so the list opens with
      // a single card.
      TestHost.prefs().edit().putStringSet("list", Set.of("Old*http://127.0.0.1:1/a.m3u**")).commit();
      PlaylistFragment fragment = openPlaylists();
      RecyclerView list = fragment.binding.recyclerView;
      child(list, 0).findViewById(ViewIds.edit_btn).performClick();
      idle();
      AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
      fill(edit, ViewIds.title_input, "New");
      fill(edit, ViewIds.username_input, "u");
      fill(edit, ViewIds.password_input, "p");
      edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle();
      // The edited title and credentials replace the old entry rather than being added beside it.
      assertEquals(Set.of("New*http://127.0.0.1:1/a.m3u*u*p"), saved());
      assertEquals("New", ((TextView) child(list, 0).findViewById(ViewIds.playlist_name)).getText().toString());
      // with a username the card opens the server's get.php address
      child(list, 0).findViewById(ViewIds.playlist_card).performClick();
      idle();
      // The saved address is used as a server base: get.php with username, password and type=m3u
      // is appended after a slash.
      assertEquals("http://127.0.0.1:1/a.m3u/get.php?username=u&password=p&type=m3u", fragment.loader.url);

      child(list, 0).findViewById(ViewIds.edit_btn).performClick();
      idle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
      idle();
      assertTrue(saved().isEmpty());
      assertEquals(0, list.getAdapter().getItemCount());
   }

   @Test
   public void importRefusesAFileThatIsNoPlaylist() {
      PlaylistFragment fragment = openPlaylists();
      // The import item starts an ACTION_OPEN_DOCUMENT picker, and the picker's result is fed back
      // with a .txt address.
      menu(fragment, ViewIds.pick_playlist_file);
      Intent pick = shadowOf(main).getNextStartedActivity();
      assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
      shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/notes.txt")));
      idle();
      // The .txt file is refused with this toast, and nothing is added to the saved set.
      assertEquals("Selected file is not an M3U8 or M3U file", ShadowToast.getTextOfLatestToast());
      assertTrue(saved().isEmpty());
   }
}
