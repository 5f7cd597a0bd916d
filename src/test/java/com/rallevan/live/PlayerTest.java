/*
 * Builds PlayerActivity, and in one test FloatingPlayer with LandscapeActivity, under Robolectric,
 * and checks what they hand to the media3 player. A loopback HttpServer answers every path with
 * 404 but records the Referer, Cookie and User-Agent of each request in seen. That is how tests
 * prove that headers from a link string, a model or a links entry reached the network; they poll
 * it with TestHost.waitFor because the requests come in on server threads. Some tests also start a
 * ConfigHost for manifests or app config. A few internal media3 fields are read by reflection
 * through field().
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.rallevan.live.activities.LandscapeActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.services.FloatingPlayer;
import com.sun.net.httpserver.HttpServer;

import confighost.ConfigHost;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.PlayerEventListener;
import app.config.EventInfo;
import app.config.LinksModel;
import app.config2.ConfigUtils;
import app.resources.ViewIds;
import app.ui.UpdateDialogFragment;

/** PlayerActivity: a stream with headers and ClearKey DRM, its controls, errors and link chips. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerTest {
   /**
    * Created for each test on a free loopback port (port 0) and stopped in tearDown.
    */
   private HttpServer server;
   /** request path -> the headers it came with */
   private final Map<String, String> seen = new ConcurrentHashMap<>();

   @Before
   public void setUp() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      // The catch-all context only records and answers 404 with no body (-1), so loading fails but
      // each request is still logged.
      server.createContext("/", exchange -> {
         // A missing header concatenates as the text null, so expected strings must match that
         // form.
         seen.put(exchange.getRequestURI().getPath(), "Referer=" + exchange.getRequestHeaders().getFirst("Referer")
               + " Cookie=" + exchange.getRequestHeaders().getFirst("Cookie") + " UA=" + exchange.getRequestHeaders().getFirst("User-Agent"));
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
      });
      server.start();
   }

   @After
   public void tearDown() {
      server.stop(0);
   }

   private String base() {
      return "http://127.0.0.1:" + server.getAddress().getPort();
   }

   private PlayerActivity start(Intent intent) {
      return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
   }

   @Test
   public void playsTheModelWithHeadersAndClearKey() throws Exception {
      LinksModel model = new LinksModel(0);
      model.name = "Channel One";
      // Extra headers follow the '|' as &-joined name=value pairs. The player strips them from the
      // URI, as the next assertion shows, and sends the lowercase user-agent key as User-Agent.
      model.url = base() + "/live.mp4|Referer=http://ref.test/&user-agent=TestAgent";
      // model.headers uses the same name=value form. The cookie value itself contains '=', and it
      // must arrive whole as session=1.
      model.headers = "Cookie=session=1";
      // licenseUrl holds a kid:key pair in hex rather than a URL, and the player keeps it
      // unchanged.
      model.licenseUrl = "00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100";
      PlayerActivity player = start(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("links_model", model));
      assertEquals(base() + "/live.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
      assertEquals(0, player.drmType);
      assertEquals(model.licenseUrl, player.licenseUrl);
      assertTrue(TestHost.waitFor(() -> seen.containsKey("/live.mp4")));
      // All three sources meet in one request: Referer and User-Agent from the URL suffix, and
      // Cookie from model.headers.
      assertEquals("Referer=http://ref.test/ Cookie=session=1 UA=TestAgent", seen.get("/live.mp4"));
      // the DRM the player was given: ClearKey, answering with the model's kid and key
      Object factory = field(field(player.player, "mediaSourceFactory"), "delegateFactoryLoader");
      DrmSessionManager drm = ((DrmSessionManagerProvider) field(factory, "drmSessionManagerProvider")).get(player.player.getCurrentMediaItem());
      assertEquals(C.CLEARKEY_UUID, field(drm, "uuid"));
      // Calling the key callback directly, with an empty request, returns the JSON that ClearKey
      // would be given.
      byte[] answer = ((MediaDrmCallback) field(drm, "callback")).executeKeyRequest(C.CLEARKEY_UUID, new ExoMediaDrm.KeyRequest(new byte[0], ""));
      JSONObject key = new JSONObject(new String(answer)).getJSONArray("keys").getJSONObject(0);
      // ClearKey JSON carries kid and k as unpadded base64url, which is why these differ in form
      // from the hex in licenseUrl.
      assertEquals("ABEiM0RVZneImaq7zN3u_w", key.getString("kid"));
      assertEquals("_-7dzLuqmYh3ZlVEMyIRAA", key.getString("k"));
   }

   @Test
   public void hlsAndDashLinksReachTheHostWithTheirHeaders() throws Exception {
      // each manifest names a segment on the header-recording server (DASH: a forced subtitle, chosen without a decoder)
      ConfigHost host = TestHost.start(0, "live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4,\n" + base() + "/seg.ts\n#EXT-X-ENDLIST\n",
            "live.mpd", "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT4S\"><Period><AdaptationSet mimeType=\"text/vtt\">"
            + "<Role schemeIdUri=\"urn:mpeg:dash:role:2011\" value=\"forced-subtitle\"/><Representation id=\"1\" bandwidth=\"1\"><BaseURL>" + base() + "/seg.vtt</BaseURL></Representation></AdaptationSet></Period></MPD>");
      // Each pair is a manifest on the ConfigHost and the segment it names on the recording
      // server. Seeing the segment request proves the manifest was parsed, and that the URL-suffix
      // Referer was sent for the follow-up request too, not only for the manifest.
      for (String[] link : new String[][] {{"live.m3u8", "/seg.ts"}, {"live.mpd", "/seg.vtt"}}) {
         LinksModel model = new LinksModel(2);
         model.url = host.url() + link[0] + "|Referer=http://ref.test/";
         start(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("links_model", model));
         // The segment path is the assertion message, so a failure shows which link type stalled.
         assertTrue(link[1], TestHost.waitFor(() -> seen.containsKey(link[1])));
         assertTrue(seen.get(link[1]).startsWith("Referer=http://ref.test/"));
      }
      host.stop();
   }

   /**
    * Walks up the class chain because getDeclaredField sees only fields declared on that exact
    * class, not inherited ones. The nearest declaring class wins, and the method throws only after
    * running past Object.
    */
   private static Object field(Object target, String name) throws Exception {
      for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
         try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
         } catch (NoSuchFieldException ignored) {
         }
      }
      throw new NoSuchFieldException(name);
   }

   /**
    * Shared start with two links, the second carrying its own Referer, so a chip switch shows up
    * in the recorded headers. Idling after setup runs the work posted during start.
    */
   private PlayerActivity startWithLinks() {
      String links = "[{\"name\":\"Main\",\"link\":\"" + base() + "/a.mp4\"},{\"name\":\"Backup\",\"link\":\"" + base() + "/b.mp4\",\"headers\":\"Referer=http://b.test/\"}]";
      PlayerActivity player = start(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("links", links));
      shadowOf(Looper.getMainLooper()).idle();
      return player;
   }

   @Test
   public void settingsSwitchesStartFullScreenLowQualityAndTheDishPanel() throws Exception {
      // Both prefs are read at start; video_setting shows up as forceLowestBitrate on the track
      // selector.
      TestHost.prefs().edit().putBoolean("fullscreen", true).putBoolean("video_setting", true).commit();
      PlayerActivity player = startWithLinks();
      assertTrue(player.fullscreen);
      assertTrue(((DefaultTrackSelector.Parameters) player.player.getTrackSelectionParameters()).forceLowestBitrate);
      // The second start runs with is_tv_mode set and one channel in ProApplication.channels, and
      // it must pick the TV layout.
      TestHost.prefs().edit().putBoolean("is_tv_mode", true).commit();
      EventInfo channel = new EventInfo();
      channel.eventId = "News";
      ProApplication.instance.channels = new ArrayList<>(List.of(channel));
      assertTrue(startWithLinks().isTvLayout);
   }

   @Test
   public void externalAdOpensOnEveryNthStart() throws Exception {
      // With repeat_after 2, the ad opens on the first and third of four starts (i = 0 and 2) and
      // not on i = 1 or 3, which the i % 2 check encodes.
      TestHost.prefs().edit().putBoolean("external_ad_enabled", true).putInt("external_ad_repeat_after", 2).commit();
      ProApplication.instance.settings.externalAds = "{\"ad\":\"http://ads.test/x\"}";
      for (int i = 0; i < 4; i++) {
         Intent next = shadowOf(startWithLinks()).getNextStartedActivity();
         assertEquals(i % 2 == 0, next != null && "http://ads.test/x".equals(next.getStringExtra("url")));
      }
      // the host's 12 reopen hours: a support ad clicked an hour ago still holds the external ad back
      ConfigUtils.parseConfig(RuntimeEnvironment.getApplication(), ProApplication.instance,
            new JSONArray(TestHost.appTxt(",\"supportReopenHours\":\"12\"")).getJSONObject(0));
      // Set again after the parse so the ad URL is present for this start.
      ProApplication.instance.settings.externalAds = "{\"ad\":\"http://ads.test/x\"}";
      // player_called 0 restarts the count, so without the hold this start would open the ad.
      // support_time_ms is one hour (3,600,000 ms) back, inside the 12-hour window, so the ad must
      // stay closed.
      TestHost.prefs().edit().putBoolean("external_ad_enabled", true).putInt("player_called", 0).putBoolean("support_ad_clicked", true)
            .putLong("support_time_ms", System.currentTimeMillis() - 3_600_000L).commit();
      Intent held = shadowOf(startWithLinks()).getNextStartedActivity();
      assertFalse(held != null && "http://ads.test/x".equals(held.getStringExtra("url")));
   }

   @Test
   public void muteWhileTheLinkIsStillLoadingDoesNothing() throws Exception {
      // The latch keeps the /slow response pending, so the player is still loading when mute is
      // pressed. The finally releases it, so the server thread ends even if the assertion fails.
      java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
      // The longer context takes /slow instead of "/", so this request is not recorded in seen.
      server.createContext("/slow", exchange -> {
         try {
            answer.await();
         } catch (InterruptedException ignored) {
         }
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
      });
      PlayerActivity player = start(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("url", base() + "/slow"));
      try {
         player.controls.volumeButton.performClick();
         assertFalse(player.muted);
      } finally {
         answer.countDown();
      }
   }

   @Test
   public void updateOfferedOnAFailedStreamKeepsRemindLaterForAListedVersion() throws Exception {
      // The config offers version 15 and lists 14 in app_versions. Going by the test name, a
      // listed version keeps the "Remind me later" choice in the update dialog.
      ConfigHost host = TestHost.start(0, "app.txt", TestHost.appTxt(",\"app_version\":\"15\",\"app_versions\":\"14\""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      PlayerActivity player = startWithLinks();
      // The error is raised only after appUpdate has arrived from the host.
      assertTrue(TestHost.waitFor(() -> player.appUpdate != null));
      // Passing an HTTP status error straight to a new PlayerEventListener plays the part of a
      // failed stream without real playback.
      new PlayerEventListener(0, player).onPlayerError(new PlaybackException("404", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
      shadowOf(Looper.getMainLooper()).idle();
      UpdateDialogFragment dialog = (UpdateDialogFragment) player.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof UpdateDialogFragment).findFirst().get();
      assertEquals("Remind me later", ((TextView) dialog.binding.laterBtn).getText().toString());
      host.stop();
   }

   @Test
   public void controlsActOnThePlayer() throws Exception {
      PlayerActivity player = startWithLinks();
      player.controls.pauseButton.performClick();
      assertFalse(player.player.getPlayWhenReady());
      assertEquals(View.VISIBLE, player.controls.playButton.getVisibility());
      player.controls.playButton.performClick();
      assertTrue(player.player.getPlayWhenReady());
      assertEquals(View.VISIBLE, player.controls.pauseButton.getVisibility());
      // resize cycles fit -> fill -> zoom -> fit
      player.controls.resizeButton.performClick();
      assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.playerView.getResizeMode());
      player.controls.resizeButton.performClick();
      assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.playerView.getResizeMode());
      player.controls.resizeButton.performClick();
      assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.playerView.getResizeMode());
      // Mute toggles the volume between exactly 0 and 1, hence the zero delta.
      player.controls.volumeButton.performClick();
      assertEquals(0f, player.player.getVolume(), 0f);
      player.controls.volumeButton.performClick();
      assertEquals(1f, player.player.getVolume(), 0f);
      // the settings button opens the track dialog over the player
      player.controls.settingsButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(player.dialog.isAdded());
      player.dialog.dismiss();
      player.controls.lockButton.performClick();
      assertEquals(View.GONE, player.controls.bottomControls.getVisibility());
      player.controls.unlockButton.performClick();
      assertEquals(View.VISIBLE, player.controls.bottomControls.getVisibility());
      // back on a phone in portrait leaves the player for the screen below
      player.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(player.isFinishing());
   }

   @Test
   public void chipSwitchesTheStream() throws Exception {
      PlayerActivity player = startWithLinks();
      assertEquals(base() + "/a.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
      assertEquals(View.VISIBLE, player.linksView.getVisibility());
      player.linksView.findViewHolderForAdapterPosition(1).itemView.performClick();
      assertEquals(1, player.linksAdapter.selectedPosition);
      assertEquals(base() + "/b.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
      assertTrue(TestHost.waitFor(() -> seen.containsKey("/b.mp4")));
      assertTrue(seen.get("/b.mp4").startsWith("Referer=http://b.test/"));
   }

   /**
    * Before STATE_READY, an HTTP error fails at once. Afterwards, three errors raise retryCount to
    * 1, 2 and 3 with no toast, and the fourth shows the failure toast.
    */
   @Test
   public void httpErrorsRetryThreeTimesThenFail() throws Exception {
      PlayerActivity player = startWithLinks();
      PlayerEventListener listener = new PlayerEventListener(0, player);
      PlaybackException badStatus = new PlaybackException("404", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
      // on the first load an HTTP error fails at once
      listener.onPlayerError(badStatus);
      assertEquals("Stream not available, try another link", ShadowToast.getTextOfLatestToast());
      // once a stream was ready, it is retried three times
      ShadowToast.reset();
      listener.onPlaybackStateChanged(Player.STATE_READY);
      for (int i = 1; i <= 3; i++) {
         listener.onPlayerError(badStatus);
         assertEquals(i, player.retryCount);
      }
      assertEquals(0, ShadowToast.shownToastCount());
      listener.onPlayerError(badStatus);
      assertEquals("Stream not available, try another link", ShadowToast.getTextOfLatestToast());
      // other errors stop playback and offer play again, which rebuilds it
      listener.onPlayerError(new PlaybackException("bad", null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
      assertTrue(player.playbackError);
      assertEquals(View.VISIBLE, player.controls.playButton.getVisibility());
      player.controls.playButton.performClick();
      assertFalse(player.playbackError);
      // buffering shows the loader
      listener.onPlaybackStateChanged(Player.STATE_BUFFERING);
      assertEquals(View.VISIBLE, player.binding.loadingIndicator.getVisibility());
      listener.onPlaybackStateChanged(Player.STATE_READY);
      assertEquals(View.GONE, player.binding.loadingIndicator.getVisibility());
   }

   @Test
   public void floatingPlayerNeedsTheOverlayAndGoesLandscape() throws Exception {
      LinksModel model = new LinksModel(2);
      model.url = base() + "/float.mp4";
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloatingPlayer.class).putExtra("links_model", model);
      // Without overlay permission the service stops itself. Start ids 1 and 2 belong to two
      // separate service instances.
      ShadowSettings.setCanDrawOverlays(false);
      FloatingPlayer refused = Robolectric.buildService(FloatingPlayer.class, intent).create().startCommand(0, 1).get();
      assertTrue(shadowOf(refused).isStoppedBySelf());

      ShadowSettings.setCanDrawOverlays(true);
      FloatingPlayer floating = Robolectric.buildService(FloatingPlayer.class, intent).create().startCommand(0, 2).get();
      assertEquals(base() + "/float.mp4", floating.player.getCurrentMediaItem().localConfiguration.uri.toString());
      assertEquals(floating.player, floating.playerView.getPlayer());
      // The fullscreen button starts LandscapeActivity through the application, so the intent is
      // read from the application's shadow, not from an activity's.
      floating.floatingView.findViewById(ViewIds.floating_fullscreen_btn).performClick();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(LandscapeActivity.class.getName(), next.getComponent().getClassName());
      ActivityController<LandscapeActivity> controller = Robolectric.buildActivity(LandscapeActivity.class, next).setup();
      LandscapeActivity landscape = controller.get();
      // The landscape screen must reuse the floating player rather than build its own. Its resize
      // button starts from fit, so one click gives fill.
      assertEquals(floating.player, landscape.playerView.getPlayer());
      landscape.findViewById(ViewIds.resize_btn).performClick();
      assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, landscape.playerView.getResizeMode());
      landscape.findViewById(ViewIds.exo_back).performClick();
      assertTrue(landscape.isFinishing());
      // Destroying the landscape activity must hand the player back to the floating view, as the
      // last check shows.
      controller.pause().stop().destroy();
      assertEquals(floating.player, floating.playerView.getPlayer());
   }
}
