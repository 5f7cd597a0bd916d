/*
 * Exercises NotificationFragment inside MainActivity against rows written directly into the app's
 * Room database through NotificationDao. setUp prepares the app state, then empties every table.
 * Every DAO call goes through offMain, which keeps Room work off the main thread, where Room
 * rejects queries unless a database is built to allow them. The screen is reached through the
 * toolbar's noti action, and its RecyclerView rows are laid out by hand before being read.
 * Database changes made by the UI are checked by polling stored().
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.dialog.NotificationDialog;
import com.rallevan.live.room.db.AppDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import app.ui.NotificationFragment;
import notifications.NotificationDao;
import notifications.NotificationItem;

/** The notifications screen over the app's Room table: list, search, open and mark read, delete all. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationsTest {
   /**
    * Taken from AppDatabase.getInstance in setUp and used by store and stored.
    */
   private NotificationDao dao;

   @Before
   public void setUp() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      TestHost.prefs().edit().putBoolean("is_tv", true).commit();
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
      AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
      dao = database.notificationDao();
      // Clearing first keeps rows from other tests out of the counts asserted below.
      offMain(database::clearAllTables);
   }

   /**
    * Runs the work on a new thread and joins it, so its effects are visible to the caller once
    * this returns. An exception inside the work ends only that thread and is not rethrown here.
    */
   private static void offMain(Runnable work) throws InterruptedException {
      Thread thread = new Thread(work);
      thread.start();
      thread.join();
   }

   /**
    * The one-slot array carries the list out of the worker thread. join() guarantees that the main
    * thread then sees the value written there.
    */
   private List<NotificationItem> stored() throws InterruptedException {
      Object[] out = new Object[1];
      offMain(() -> out[0] = dao.getAll());
      @SuppressWarnings("unchecked") List<NotificationItem> list = (List<NotificationItem>) out[0];
      return list;
   }

   /**
    * read is never set here, and the list expects every row stored this way to start unread.
    */
   private void store(String title, String message, long time, String imageUrl, String actionUrl) throws InterruptedException {
      NotificationItem item = new NotificationItem();
      item.title = title;
      item.message = message;
      item.timestamp = time;
      item.imageUrl = imageUrl;
      item.actionUrl = actionUrl;
      offMain(() -> dao.insert(item));
   }

   /**
    * measure(0, 0) passes UNSPECIFIED for both specs, and the fixed 1000x2000 layout then creates
    * the child views. getChildAt follows adapter positions only while the list has not been
    * scrolled.
    */
   private static View row(RecyclerView list, int index) {
      list.measure(0, 0);
      list.layout(0, 0, 1000, 2000);
      return list.getChildAt(index);
   }

   /**
    * Opens the notifications screen the way the toolbar menu does. It then waits for the fragment
    * in main_fragment_container and for its notifications field to be non-null, meaning the list
    * data has arrived.
    */
   private NotificationFragment open(MainActivity main) throws InterruptedException {
      ((androidx.appcompat.widget.Toolbar) main.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.noti, 0);
      NotificationFragment[] fragment = new NotificationFragment[1];
      assertTrue(TestHost.waitFor(() -> (fragment[0] = (NotificationFragment) main.getSupportFragmentManager()
            .findFragmentById(ViewIds.main_fragment_container)) != null && fragment[0].notifications != null));
      return fragment[0];
   }

   @Test
   public void listSearchOpenMarkReadAndDeleteAll() throws Exception {
      // Dates are formatted in the default time zone. With UTC, a timestamp of 2000 ms prints as
      // 01/01/1970 00:00:02.
      java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
      // The timestamps 0, 2000 and 1000 are inserted out of order. The list shows the newest
      // first, so New channel (2000) is row 0.
      store("Match moved", "Kick-off at nine", 0L, null, "no");
      store("New channel", "Sports 2 added", 2000L, null, null);
      store("Update", "Version 15 is out", 1000L, null, "https://example.org/news");
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      NotificationFragment fragment = open(main);
      RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
      assertEquals(3, list.getAdapter().getItemCount());
      View first = row(list, 0);
      assertEquals("New channel", ((TextView) first.findViewById(ViewIds.title)).getText().toString());
      assertEquals("01/01/1970 00:00:02", ((TextView) first.findViewById(ViewIds.date)).getText().toString());
      assertEquals(View.VISIBLE, first.findViewById(ViewIds.read).getVisibility());

      // search matches the title or the body
      fragment.onQueryChanged("version");
      // Only Update's message contains "Version", so the search ignores case.
      assertEquals(1, list.getAdapter().getItemCount());
      View update = row(list, 0);
      assertEquals("Update", ((TextView) update.findViewById(ViewIds.title)).getText().toString());

      // a tap opens the popup with its open button and marks the row read
      update.findViewById(ViewIds.noti_card).performClick();
      // Idling runs the posted work that shows the dialog, so getLatestDialog can return it.
      shadowOf(android.os.Looper.getMainLooper()).idle();
      NotificationDialog dialog = (NotificationDialog) ShadowDialog.getLatestDialog();
      assertEquals("Version 15 is out", ((TextView) dialog.findViewById(ViewIds.body_txt)).getText().toString());
      // The marker hides on the row at once. The database write runs off the main thread, so it is
      // polled.
      assertEquals(View.GONE, update.findViewById(ViewIds.read).getVisibility());
      assertTrue(TestHost.waitFor(() -> {
         try {
            return stored().stream().anyMatch(n -> n.read && n.title.equals("Update"));
         } catch (InterruptedException e) {
            return false;
         }
      }));
      // With an http actionUrl, the open button starts an intent whose data is that URL.
      dialog.findViewById(ViewIds.open_btn).performClick();
      Intent opened = shadowOf(main).getNextStartedActivity();
      assertEquals("https://example.org/news", opened.getDataString());
      dialog.dismiss();
      // the row bound again for an unread notification shows its marker again
      fragment.onQueryChanged("channel");
      assertEquals(View.VISIBLE, row(list, 0).findViewById(ViewIds.read).getVisibility());

      // the floating button asks first, then empties the list and the table
      fragment.onQueryChanged("");
      ((View) fragment.binding.deleteAllNoti).performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(View.GONE, ((View) fragment.binding.deleteAllNoti).getVisibility());
      assertEquals(View.VISIBLE, ((View) fragment.binding.notAvailable).getVisibility());
      assertTrue(TestHost.waitFor(() -> {
         try {
            return stored().isEmpty();
         } catch (InterruptedException e) {
            return false;
         }
      }));
   }

   @Test
   public void popupHidesTheOpenButtonForNoAction() throws Exception {
      // The actionUrl "no" is the value that must hide the open button. The image URL is not
      // expected to load, so only the image view's visibility is checked.
      store("Match moved", "Kick-off at nine", 0L, "http://127.0.0.1:1/pic.png", "no");
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      NotificationFragment fragment = open(main);
      row((RecyclerView) fragment.binding.recyclerView, 0).findViewById(ViewIds.noti_card).performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      NotificationDialog dialog = (NotificationDialog) ShadowDialog.getLatestDialog();
      assertEquals(View.GONE, dialog.findViewById(ViewIds.open_btn).getVisibility());
      assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.image).getVisibility());
   }
}
