/*
 * Drives EventDialog under Robolectric with the main looper paused, and checks which screen each
 * link row starts and what LinksModel it carries. setUp starts a ConfigHost that serves one JSON
 * answer at api/ok.json, empties the support-ad setting and builds a themed plain activity. Each
 * test opens the dialog over a two-row list, clicks a row and reads the started intent. The first
 * row is a direct link with a scheme and license; the second points at the host and names the
 * "stream" field to read from its answer. tearDown stops the host after every test.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.SupportActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.EventDialog;
import com.rallevan.live.services.FloatingPlayer;

import confighost.ConfigHost;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;

import app.config.LinksModel;
import app.resources.ViewIds;

/** EventDialog: the link list of a channel, resolving a link, and the player or support screen it opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventDialogTest {
   private ConfigHost host;
   private AppCompatActivity activity;

   @Before
   public void setUp() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      // The answer's stream value already carries a header suffix after "|", which
      // apiLinkIsResolvedThroughTheHost expects to come through unchanged.
      host = TestHost.start(0, "api/ok.json", "{\"stream\":\"http://cdn.test/live.m3u8|Referer=http://ref.test/\"}");
      // An empty supportAds sends a click straight to PlayerActivity, while the support test sets
      // JSON here to route it through SupportActivity. It is reset on each setUp because the field
      // lives on the shared application instance.
      ProApplication.instance.settings.supportAds = "";
      activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // Gives the activity an AppCompat theme before the dialog is built against it.
      activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
   }

   @After
   public void tearDown() {
      host.stop();
   }

   /**
    * Row 0 is a direct link with a "|User-Agent=Box" suffix, scheme clearkey and a license value.
    * Row 1 links to host.url() plus the given path, reads its URL from the answer's "stream" field
    * and carries its own X-Token header. Passing "api/missing.json" gives a path the host does not
    * serve.
    */
   private String links(String resolving) {
      return "[{\"name\":\"HD\",\"link\":\"http://cdn.test/a.mpd|User-Agent=Box\",\"scheme\":\"clearkey\",\"license\":\"0011:2233\"},"
            + "{\"name\":\"Backup\",\"link\":\"" + host.url() + resolving + "\",\"api\":\"stream\",\"headers\":\"X-Token=7\"}]";
   }

   /**
    * With the looper paused, show() only queues the fragment transaction. The idle commits it, so
    * the lookup by the "EventDialog" tag finds the fragment instead of null.
    */
   private DialogFragment open(String links) throws Exception {
      EventDialog.show(activity, new JSONArray(links), null, "Channel One", "", "", true, false);
      shadowOf(Looper.getMainLooper()).idle();
      return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EventDialog");
   }

   /**
    * A RecyclerView that was never measured and laid out has no view holders, so
    * findViewHolderForAdapterPosition would return null. An exact 800x800 pass binds both rows
    * before the click.
    */
   private static void clickRow(DialogFragment dialog, int position) {
      RecyclerView list = dialog.getDialog().findViewById(ViewIds.linksRV);
      list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 800, 800);
      list.findViewHolderForAdapterPosition(position).itemView.performClick();
   }

   /**
    * Fails the test unless the intent targets PlayerActivity, then hands back the "links_model"
    * extra so tests can compare its fields.
    */
   private static LinksModel model(Intent intent) {
      assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
      return intent.getParcelableExtra("links_model");
   }

   @Test
   public void directLinkOpensThePlayer() throws Exception {
      DialogFragment dialog = open(links("api/ok.json"));
      assertEquals(2, ((RecyclerView) dialog.getDialog().findViewById(ViewIds.linksRV)).getAdapter().getItemCount());
      clickRow(dialog, 0);
      LinksModel model = model(TestHost.nextStarted(activity));
      assertEquals("HD", model.name);
      assertEquals("http://cdn.test/a.mpd|User-Agent=Box", model.url);
      assertEquals("0011:2233", model.licenseUrl);
      // The "clearkey" scheme on the row comes out as drmType 0, and the license value lands
      // unchanged in licenseUrl.
      assertEquals(0, model.drmType);
      // The dismissal runs on the looper after the click. The check accepts either a released
      // dialog or one that is no longer showing.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
   }

   @Test
   public void apiLinkIsResolvedThroughTheHost() throws Exception {
      clickRow(open(links("api/ok.json")), 1);
      LinksModel model = model(TestHost.nextStarted(activity));
      assertEquals("Backup", model.name);
      // the answer's URL carries its own headers after "|", so the request headers are dropped
      assertEquals("http://cdn.test/live.m3u8|Referer=http://ref.test/", model.url);
      assertEquals(null, model.headers);
      // The host's request log must name the path, proving the link was fetched rather than played
      // as is. The log text doubles as the failure message.
      assertTrue(host.requests.toString(), host.requests.toString().contains("api/ok.json"));
   }

   @Test
   public void failedResolvePlaysTheErrorUrl() throws Exception {
      clickRow(open(links("api/missing.json")), 1);
      // a 404 comes back from the GET as an error URL, which UrlResolver turns into http://error
      assertEquals("http://error", model(TestHost.nextStarted(activity)).url);
   }

   @Test
   public void floatingPlayerAsksForOverlaysThenPlaysTheLink() throws Exception {
      // is_tv plus markVerified give MainActivity the state its installation check leaves once
      // passed. floatings set to 1 sends a row click to the floating player instead of
      // PlayerActivity.
      TestHost.prefs().edit().putBoolean("is_tv", true).putInt("floatings", 1).commit();
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      clickRow(open(links("api/ok.json")), 0);
      // Lacking overlay permission, the click first asks for it with startActivityForResult, and
      // nothing plays yet.
      Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
      // The permission is granted before the result arrives, so the result handler finds overlays
      // allowed and starts FloatingPlayer with row 0's model.
      ShadowSettings.setCanDrawOverlays(true);
      shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
      Intent floating = shadowOf(activity).getNextStartedService();
      assertEquals(FloatingPlayer.class.getName(), floating.getComponent().getClassName());
      assertEquals("http://cdn.test/a.mpd|User-Agent=Box", ((LinksModel) floating.getParcelableExtra("links_model")).url);
   }

   @Test
   public void supportAdOpensAboveThePlayerAndCloseDismisses() throws Exception {
      // With a non-empty supportAds, the click opens SupportActivity with the ad, directAd and
      // inApp values as extras instead of the player.
      ProApplication.instance.settings.supportAds = "{\"ad\":\"http://ads.test/a\",\"directAd\":\"http://ads.test/d\",\"inApp\":false}";
      clickRow(open(links("api/ok.json")), 0);
      Intent support = TestHost.nextStarted(activity);
      assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());
      assertEquals("http://ads.test/a", support.getStringExtra("adUrl"));
      assertEquals("http://ads.test/d", support.getStringExtra("directAd"));
      // Defaulting to true means the assertion passes only if a false value was actually carried
      // in the intent.
      assertFalse(support.getBooleanExtra("inApp", true));
      // the support screen's close button hands the link on to the player
      SupportActivity screen = Robolectric.buildActivity(SupportActivity.class, support).setup().get();
      screen.binding.btnClose.performClick();
      Intent player = shadowOf(screen).getNextStartedActivity();
      assertEquals("http://cdn.test/a.mpd|User-Agent=Box", model(player).url);
      assertTrue(screen.isFinishing());

      // A fresh dialog is opened for the close button, since the first one was dismissed by its
      // row click.
      DialogFragment dialog = open(links("api/ok.json"));
      dialog.getDialog().findViewById(ViewIds.close_btn).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
   }
}
