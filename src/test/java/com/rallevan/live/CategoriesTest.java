package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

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
import app.ui.CategoryListFragment;

/** The Categories tab against the stand-in host: which entries it keeps, search, opening one. */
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

   private static String cat(String json) {
      return "{\"cat\":" + org.json.JSONObject.quote(json) + "}";
   }

   @Test
   public void gridKeepsVisibleAllowedEntriesAndSearchNarrowsThem() throws Exception {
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
      ProApplication.instance.countryCode = "DE";
      tv.findViewById(ViewIds.cats_btn).performClick();
      CategoryListFragment[] fragment = new CategoryListFragment[1];
      assertTrue(TestHost.waitFor(() -> (fragment[0] = (CategoryListFragment) tv.getSupportFragmentManager()
            .findFragmentById(ViewIds.main_fragment_container)) != null && fragment[0].categories != null && !fragment[0].categories.isEmpty()));
      List<String> names = new ArrayList<>();
      for (Object info : fragment[0].categories) {
         names.add(((ChannelInfo) info).name);
      }
      assertEquals(List.of("Football", "Tennis"), names);

      RecyclerView grid = tv.findViewById(ViewIds.recycler_view);
      fragment[0].onTagChanged("ten");
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(1, grid.getAdapter().getItemCount());
      fragment[0].onTagChanged("");
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(2, grid.getAdapter().getItemCount());

      // a tap on a category opens its channels over the grid
      grid.measure(0, 0);
      grid.layout(0, 0, 1000, 1000);
      grid.getChildAt(0).findViewById(ViewIds.category_card).performClick();
      assertTrue(TestHost.waitFor(() -> fragment[0].detailFragment != null && fragment[0].detailFragment.isAdded()));
      assertEquals(android.view.View.VISIBLE, tv.findViewById(ViewIds.channels_fm).getVisibility());
   }
}
