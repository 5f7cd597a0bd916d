/*
 * Exercises the Categories tab on TvActivity and on MainActivity's bottom navigation against a
 * local ConfigHost serving categories.txt. loaded clicks a tab and polls until the shown fragment
 * is a CategoryListFragment with its categories filled. shown idles the paused main looper first
 * so pending fragment transactions commit. openFirstAndGoBack taps the first card, waits for the
 * detail fragment and presses back twice, expecting the grid and then EventsFragment.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;

import confighost.ConfigHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.config.ChannelInfo;
import app.resources.ViewIds;
import app.ui.EventsFragment;
import app.ui.CategoryListFragment;

/** The Categories tab against the stand-in host: which entries it keeps, search, opening one and back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CategoriesTest {
   private ConfigHost host;

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   /**
    * JSONObject.quote escapes the text into a JSON string, so even "not json" forms a valid outer
    * object whose inner value fails to parse.
    */
   private static String cat(String json) {
      return "{\"cat\":" + org.json.JSONObject.quote(json) + "}";
   }

   @Test
   public void gridKeepsVisibleAllowedEntriesAndSearchNarrowsThem() throws Exception {
      // Only Football and Tennis should remain. Hidden has visible false, Blocked lists DE among
      // countryCodes, Elsewhere is whitelisted for US only, Adult has isAdult, and the malformed
      // entry is dropped. The "psp_" prefix is stripped from the shown name.
      String entries = "[" + String.join(",",
            cat("{\"name\":\"psp_Football\",\"logo\":\"\",\"api\":\"http://127.0.0.1:1/f.m3u\",\"type\":\"m3u\",\"visible\":true}"),
            cat("{\"name\":\"Hidden\",\"logo\":\"\",\"api\":\"a\",\"type\":\"m3u\",\"visible\":false}"),
            cat("{\"name\":\"Blocked\",\"logo\":\"\",\"api\":\"a\",\"type\":\"m3u\",\"visible\":true,\"countryCodes\":\"DE,FR\"}"),
            cat("{\"name\":\"Elsewhere\",\"logo\":\"\",\"api\":\"a\",\"type\":\"m3u\",\"visible\":true,\"whitelistCountryCodes\":\"US\"}"),
            cat("{\"name\":\"Adult\",\"logo\":\"\",\"api\":\"a\",\"type\":\"m3u\",\"visible\":true,\"isAdult\":true}"),
            cat("not json"),
            cat("{\"name\":\"Tennis\",\"logo\":\"\",\"api\":\"a\",\"type\":\"m3u\",\"visible\":true}")) + "]";
      host = TestHost.start(0, "categories.txt", entries);
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      // Set before the tab is clicked, so the country checks on Blocked and Elsewhere see DE.
      ProApplication.instance.countryCode = "DE";
      CategoryListFragment fragment = loaded(tv, ViewIds.cats_btn);
      List<String> names = new ArrayList<>();
      for (Object info : fragment.categories) {
         names.add(((ChannelInfo) info).name);
      }
      assertEquals(List.of("Football", "Tennis"), names);

      RecyclerView grid = tv.findViewById(ViewIds.recycler_view);
      // Lowercase "ten" still keeps Tennis, so matching ignores case. Football doesn't contain it,
      // which leaves one row.
      fragment.onQueryChanged("ten");
      // The grid's update runs on the paused main looper, so the looper is idled before counting.
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(1, grid.getAdapter().getItemCount());
      fragment.onQueryChanged("");
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(2, grid.getAdapter().getItemCount());

      openFirstAndGoBack(tv, fragment);
      // the top bar marks the section back led to
      assertTrue(tv.findViewById(ViewIds.events_btn).isSelected());
      assertFalse(tv.findViewById(ViewIds.cats_btn).isSelected());
   }

   @Test
   public void clearingASearchOverNoListedCategoryKeepsTheEmptyMessage() throws Exception {
      // The only entry is hidden, so the filtered list starts empty.
      host = TestHost.start(0, "categories.txt", "[" + cat("{\"name\":\"Hidden\",\"logo\":\"\",\"api\":\"a\",\"type\":\"m3u\",\"visible\":false}") + "]");
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      CategoryListFragment fragment = loaded(Robolectric.buildActivity(TvActivity.class).setup().get(), ViewIds.cats_btn);
      // Searching and clearing without idling must not hide the empty message or replace its text.
      fragment.onQueryChanged("ten");
      fragment.onQueryChanged("");
      assertEquals(View.VISIBLE, ((View) fragment.binding.second).getVisibility());
      assertEquals("Categories not Available!", ((TextView) fragment.binding.third).getText().toString());
   }

   @Test
   public void phoneBackClosesChannelsThenGoesHome() throws Exception {
      host = TestHost.start(0, "categories.txt",
            "[" + cat("{\"name\":\"Tennis\",\"logo\":\"\",\"api\":\"http://127.0.0.1:1/t.m3u\",\"type\":\"m3u\",\"visible\":true}") + "]");
      // the state the installation check leaves once it has passed
      TestHost.prefs().edit().putString("api_host", host.url()).putBoolean("is_tv", true).commit();
      // markVerified sets both IntegrityState flags that MainActivity requires before it goes on.
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      // MainActivity reaches the same fragment through its bottom navigation item instead of
      // TvActivity's top bar button.
      openFirstAndGoBack(main, loaded(main, ViewIds.nav_cats));
   }

   private static Fragment shown(FragmentActivity activity) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      // Returns null until a fragment has been committed into the container.
      return activity.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container);
   }

   private static CategoryListFragment loaded(FragmentActivity activity, int tab) throws InterruptedException {
      activity.findViewById(tab).performClick();
      CategoryListFragment[] cats = new CategoryListFragment[1];
      // The categories load from the host off the test thread, so the check is polled until the
      // list is non-null.
      assertTrue(TestHost.waitFor(() -> (cats[0] = (CategoryListFragment) shown(activity)) != null
            && cats[0].categories != null));
      return cats[0];
   }

   /** A tap on the first category opens its channels over the grid; back shows the grid again, a second back the events tab. */
   private static void openFirstAndGoBack(FragmentActivity activity, CategoryListFragment cats) throws InterruptedException {
      RecyclerView grid = activity.findViewById(ViewIds.recycler_view);
      // Zero specs are UNSPECIFIED. The fixed layout then creates child views, so getChildAt(0) is
      // the first card.
      grid.measure(0, 0);
      grid.layout(0, 0, 1000, 1000);
      grid.getChildAt(0).findViewById(ViewIds.category_card).performClick();
      // The detail fragment is added asynchronously after the tap, hence the wait.
      assertTrue(TestHost.waitFor(() -> cats.detailFragment != null && cats.detailFragment.isAdded()));
      Fragment channels = cats.detailFragment;
      assertEquals(View.VISIBLE, activity.findViewById(ViewIds.channels_fm).getVisibility());
      activity.getOnBackPressedDispatcher().onBackPressed();
      // The first back removes the channels fragment and hides its container, while the same
      // categories instance stays shown.
      assertSame(cats, shown(activity));
      assertFalse(channels.isAdded());
      assertEquals(View.GONE, activity.findViewById(ViewIds.channels_fm).getVisibility());
      // The second back leaves categories for the events tab.
      activity.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(shown(activity) instanceof EventsFragment);
   }
}
