/*
 * Drives TvActivity's Categories tab under Robolectric, with the main looper paused, against a
 * local ConfigHost that serves a two-entry categories file and a small image. categoriesBanner
 * writes those files and commits the "api_host" preference. It then builds the activity, stores
 * the banner setting on the application's settings, opens the tab and waits for an AdBannerAdapter
 * holding three rows, the last of them the banner. One test checks an image banner's click action
 * and that a "cats"-limited banner stays out of the channel list. The other checks a script banner
 * served by a local page. stopHost stops the host after each test.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;

import confighost.ConfigHost;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.live.list.AdBannerAdapter;
import app.live.list.BannerHolder;
import app.live.list.ChannelsAdapter;
import app.resources.ViewIds;
import app.web.AssetReader;

/** Banner rows in the lists: an image banner limited by "cats", and a script banner on the local page server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdBannerTest {
   /**
    * Each "cat" value is itself a JSON string, hence the doubled escaping. Both entries are
    * visible m3u categories, which gives exactly two category rows.
    */
   private static final String CATEGORIES = "[{\"cat\":\"{\\\"name\\\":\\\"Football\\\",\\\"logo\\\":\\\"\\\",\\\"api\\\":\\\"a\\\",\\\"type\\\":\\\"m3u\\\",\\\"visible\\\":true}\"},"
         + "{\"cat\":\"{\\\"name\\\":\\\"Tennis\\\",\\\"logo\\\":\\\"\\\",\\\"api\\\":\\\"a\\\",\\\"type\\\":\\\"m3u\\\",\\\"visible\\\":true}\"}]";
   private ConfigHost host;

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   /** Opens the Categories tab on the TV screen with the given banner setting; returns the list's banner row. */
   private BannerHolder categoriesBanner(TvActivity[] tv, String setting, boolean base64) throws Exception {
      File dir = Files.createTempDirectory("host").toFile();
      Files.write(new File(dir, "categories.txt").toPath(), CATEGORIES.getBytes(StandardCharsets.UTF_8));
      // a 1x1 PNG for the image banner
      Files.write(new File(dir, "b.png").toPath(), Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT));
      host = new ConfigHost(dir, 0);
      // commit writes synchronously, so the host URL is in place before TvActivity is built and
      // loads from it.
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      tv[0] = Robolectric.buildActivity(TvActivity.class).setup().get();
      // The "HOST" placeholder becomes the host's URL, so "HOSTb.png" points at the b.png written
      // above. The script setting has no placeholder and passes unchanged.
      setting = setting.replace("HOST", host.url());
      // The setting is stored after setup but before the tab is clicked, so the categories list
      // reads it. The base64 flag lets the two tests cover both the encoded form and the raw form.
      ProApplication.instance.settings.bannerAds = base64
            ? Base64.encodeToString(setting.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) : setting;
      ProApplication.instance.countryCode = "DE";
      tv[0].findViewById(ViewIds.cats_btn).performClick();
      RecyclerView[] found = new RecyclerView[1];
      // The view is saved into found[0] inside the lambda because a lambda can't assign a local.
      // The count of 3 is the two categories plus the banner row.
      assertTrue(TestHost.waitFor(() -> (found[0] = tv[0].findViewById(ViewIds.recycler_view)).getAdapter() instanceof AdBannerAdapter
            && found[0].getAdapter().getItemCount() == 3));
      RecyclerView grid = found[0];
      AdBannerAdapter adapter = (AdBannerAdapter) grid.getAdapter();
      // two categories: the banner's preferred row 16 is clamped to the end
      assertEquals(2, adapter.adIndex);
      // View type 2 at position 2 shows the last row is the banner, not a category.
      assertEquals(2, adapter.getItemViewType(2));
      // Without a measure and layout pass the RecyclerView creates no view holders, and
      // findViewHolderForAdapterPosition would return null.
      grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      grid.layout(0, 0, 1080, 1920);
      return (BannerHolder) grid.findViewHolderForAdapterPosition(2);
   }

   @Test
   public void imageBannerShowsInCategoriesOnlyAndOpensItsAction() throws Exception {
      // "cats" limits the banner to the categories list, and adAction is the target that a click
      // on the image opens.
      String setting = "{\"ad\":\"HOSTb.png\",\"adAction\":\"https://ad.example/go\",\"cats\":\"categories\"}";
      TvActivity[] tv = new TvActivity[1];
      BannerHolder banner = categoriesBanner(tv, setting, true);
      View image = (View) banner.binding.bannerImage;
      // Visibility is polled rather than asserted once, because it can change after the row is
      // bound.
      assertTrue(TestHost.waitFor(() -> image.getVisibility() == View.VISIBLE));
      image.performClick();
      // The click starts an activity whose data is exactly the adAction value.
      assertEquals("https://ad.example/go", shadowOf(tv[0]).getNextStartedActivity().getDataString());

      // the channel list leaves it out, also when its rows are set again
      ArrayList<Object> rows = new ArrayList<>();
      rows.add(new app.config.ChannelInfo());
      // The channel adapter gets the same setting, but "cats" names only categories, so adIndex -1
      // means no banner row.
      ChannelsAdapter channels = new ChannelsAdapter(tv[0], rows, ProApplication.instance.settings.bannerAds);
      assertEquals(-1, channels.adIndex);
      // setItems recomputes the banner position, and it stays -1. One row for one channel confirms
      // that no slot was added.
      channels.setItems(rows);
      assertEquals(-1, channels.adIndex);
      assertEquals(1, channels.getItemCount());
   }

   @Test
   public void scriptBannerIsServedOnTheLocalPortAndLoaded() throws Exception {
      // Raw JSON carrying inline script and a height, with no click action.
      String setting = "{\"ad\":\"<script>var banner = 1;</script>\",\"height\":60}";
      TvActivity[] tv = new TvActivity[1];
      BannerHolder banner = categoriesBanner(tv, setting, false);
      WebView web = (WebView) banner.binding.bannerWeb;
      assertEquals(View.VISIBLE, web.getVisibility());
      // The WebView does not load the script directly; it loads the local page server.
      assertEquals("http://localhost:9760", shadowOf(web).getLastLoadedUrl());
      // A real HTTP request confirms the page server answers on that port, not just that the
      // WebView was pointed at it.
      HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:9760/").openConnection();
      assertEquals(200, page.getResponseCode());
      // The served page places the banner markup at the end of its body.
      assertTrue(AssetReader.readAll(page.getInputStream()).contains("<body>\n<script>var banner = 1;</script></body>"));
   }
}
