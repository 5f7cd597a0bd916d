/*
 * Covers the support screen shown before playback, the fallback browser and the web screen, all
 * driven under Robolectric with a paused looper. setUp() writes fixed support settings into
 * ProApplication's AppSettings and resets AdMavenManager's static fields, so each test begins
 * without a config or interstitial. openLink() lets EventDialog choose the next screen for a
 * single link, and advanceUntil() steps the looper while worker threads answer. Outcomes are read
 * from started intents, shared preferences and each screen's views.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rallevan.live.activities.CustomBrowserActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.SupportActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.EventDialog;

import confighost.ConfigHost;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import ads.mediation.AdMavenManager;
import app.config.AppSettings;

/** The "watch an ad" support screen before playback, its interstitial, and the fallback browser. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupportTest {
   /**
    * Started only by the first test, after its offline attempt; stopHost() skips it when null.
    */
   private ConfigHost host;

   @Before
   public void setUp() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      AppSettings settings = ProApplication.instance.settings;
      // The ad address is what SupportActivity and the fallback browser receive; the 5 second wait
      // and 60 minute reopen window feed the texts and timer checked below.
      settings.supportAds = "{\"ad\":\"https://ad.example/page\",\"directAd\":\"\",\"inApp\":true}";
      settings.interstitialEnabled = true;
      settings.supportWaitSeconds = 5;
      settings.supportReopenMinutes = 60;
      // a fresh mediation start for each test (the Application's own start ran before the test's host)
      AdMavenManager.initialized = false;
      AdMavenManager.config = null;
      AdMavenManager.pendingRequest = null;
      AdMavenManager.interstitialSlot.handler = null;
      AdMavenManager.interstitialSlot.ready = false;
      AdMavenManager.interstitialSlot.loading = false;
      AdMavenManager.interstitialSlot.pendingShow = false;
   }

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   /** Runs the main looper forward 100 ms at a time (letting worker threads answer) until the condition holds. */
   private static boolean advanceUntil(BooleanSupplier condition) throws InterruptedException {
      // At most 400 rounds, or 40 s of looper time; the 10 ms real sleep lets background threads
      // post results before the next step, and false on timeout makes the caller's assertTrue
      // fail.
      for (int i = 0; i < 400; i++) {
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
         if (condition.getAsBoolean()) {
            return true;
         }
         Thread.sleep(10);
      }
      return false;
   }

   /** The screen draws edge to edge: its top bar starts below a 60 px status bar. */
   private static void assertBarBelowStatusBar(android.app.Activity screen, int barId) {
      // After the idle, the bar's y position in window coordinates must equal the 60 px top inset.
      screen.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
            .setInsets(android.view.WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 60, 0, 0)).build());
      shadowOf(Looper.getMainLooper()).idle();
      int[] at = new int[2];
      screen.findViewById(barId).getLocationInWindow(at);
      assertEquals(60, at[1]);
   }

   /** The screen EventDialog starts for a chosen link: the support screen while the ad is due, else the player. */
   private static Intent openLink() {
      // A fresh TvActivity on each call means getNextStartedActivity sees only the intent this
      // call caused.
      TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      // The links argument is a JSON array with one named link; the other arguments are left null,
      // zero or false.
      EventDialog.openLink(tv, "[{\"name\":\"L1\",\"link\":\"http://s.example/a.m3u8\"}]", "Match", null, null, 0, false);
      return shadowOf(tv).getNextStartedActivity();
   }

   @Test
   public void adShowsAndClosesWithTheCreditRecordedThenTheLinkPlays() throws Exception {
      // an offline start: the mediation host does not answer yet
      AdMavenManager.initStarted.set(false);
      // With initStarted cleared, initialize() makes a new attempt; no host is listening yet, so
      // it sets configError, which the test waits for.
      AdMavenManager.initialize(ProApplication.instance);
      assertTrue(TestHost.waitFor(() -> AdMavenManager.configError != null));
      // The host is bound only after the failed attempt, so any live.json request it records came
      // after that failure.
      host = TestHost.start(8089, "admaven/live.json",
            "{\"partnerAppId\":\"1\",\"partnerAppKey\":\"k\",\"placements\":{\"default\":{\"placementId\":\"p\",\"unitId\":\"u\"}}}");
      Intent started = openLink();
      assertEquals(SupportActivity.class.getName(), started.getComponent().getClassName());
      assertEquals("https://ad.example/page", started.getStringExtra("adUrl"));
      SupportActivity support = Robolectric.buildActivity(SupportActivity.class, started).setup().get();
      assertBarBelowStatusBar(support, app.resources.ViewIds.appBarLayout);
      // The 60 minute reopen setting shows as 1h in both texts, and the 5 second wait as 5s.
      assertEquals("Open 1 AD per 1h", ((TextView) support.binding.tvAdFrequency).getText().toString());
      assertEquals("Wait time: 5s • Trigger: every 1h • Auto close: ON", ((TextView) support.binding.tvCountdown).getText().toString());
      ProApplication.instance.settings.tutorialUrl = "https://howto.example/";
      support.binding.btnJoinTelegram.performClick();
      // The join button opens the configured telegramUrl unchanged; the how-to button opens the
      // tutorialUrl set just before it.
      assertEquals(ProApplication.instance.settings.telegramUrl, shadowOf(support).getNextStartedActivity().getDataString());
      support.binding.btnHowToOpenAds.performClick();
      assertEquals("https://howto.example/", shadowOf(support).getNextStartedActivity().getDataString());
      // The ad button runs the ad flow until the screen finishes itself; the click flag, one
      // player call and a recent support time must then be stored.
      support.binding.btnClickHere.performClick();
      assertTrue(advanceUntil(support::isFinishing));
      assertTrue(host.requests.toString(), host.requests.toString().contains("live.json"));
      assertTrue(TestHost.prefs().getBoolean("support_ad_clicked", false));
      assertEquals(1, TestHost.prefs().getInt("player_called", 0));
      // A support time older than 60 s, or a missing one read as 0, fails this check.
      assertTrue(System.currentTimeMillis() - TestHost.prefs().getLong("support_time_ms", 0) < 60_000);
      // credit recorded: the link chosen again goes straight to the player
      assertEquals(PlayerActivity.class.getName(), openLink().getComponent().getClassName());
   }

   @Test
   public void thirdFailedAdOpensTheFallbackBrowserWithItsCountdown() throws Exception {
      // two failures already in this window; the mediation never answers, so the attempt times out
      TestHost.prefs().edit().putInt("failure_count", 2).putLong("failure_start", System.currentTimeMillis()).commit();
      // With initStarted already true, this test begins no new mediation start.
      AdMavenManager.initStarted.set(true);
      org.robolectric.android.controller.ActivityController<SupportActivity> screen =
            Robolectric.buildActivity(SupportActivity.class, openLink()).setup();
      SupportActivity support = screen.get();
      support.binding.btnClickHere.performClick();
      // A one-element array lets the lambda store the intent it found for use after the loop.
      Intent[] browser = new Intent[1];
      assertTrue(advanceUntil(() -> (browser[0] = shadowOf(support).getNextStartedActivity()) != null));
      assertEquals(CustomBrowserActivity.class.getName(), browser[0].getComponent().getClassName());
      assertEquals("https://ad.example/page", browser[0].getStringExtra("url"));
      // The timer is the 5 second supportWaitSeconds from setUp, and the stored failure count
      // rises from 2 to 3.
      assertEquals(5, browser[0].getIntExtra("timer", 0));
      assertEquals(3, TestHost.prefs().getInt("failure_count", 0));

      // coming back before the wait is over shows the error dialog; "re-open ads" opens the page again
      screen.pause().resume();
      android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      assertTrue(error.isShowing());
      error.findViewById(app.resources.ViewIds.btnReOpenAds).performClick();
      assertTrue(!error.isShowing());
      assertEquals(CustomBrowserActivity.class.getName(), shadowOf(support).getNextStartedActivity().getComponent().getClassName());

      // the browser counts down and closes itself
      CustomBrowserActivity page = Robolectric.buildActivity(CustomBrowserActivity.class, browser[0]).setup().get();
      TextView closeText = (TextView) page.binding.closeText;
      assertBarBelowStatusBar(page, app.resources.ViewIds.browser_toolbar);
      // After 1.5 s of looper time the label reads 4s, one whole second having been counted off
      // the 5.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
      assertEquals("Closing in 4s", closeText.getText().toString());
      assertTrue(advanceUntil(page::isFinishing));
   }

   @Test
   public void webScreenShowsItsPageAndTitleAndBackCloses() {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.rallevan.live.activities.WebActivity.class)
            .putExtra("title", "Our site").putExtra("url", "https://web.example/");
      org.robolectric.android.controller.ActivityController<com.rallevan.live.activities.WebActivity> screen =
            Robolectric.buildActivity(com.rallevan.live.activities.WebActivity.class, intent).setup();
      com.rallevan.live.activities.WebActivity web = screen.get();
      assertEquals("Our site", ((TextView) web.binding.titleText).getText().toString());
      // a secure page loads no plain-HTTP subresources
      assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW,
            ((android.webkit.WebView) web.binding.webView).getSettings().getMixedContentMode());
      // currentWebUrl holds the page address while the screen is resumed, and pausing clears it to
      // null.
      assertEquals("https://web.example/", ProApplication.instance.currentWebUrl);
      assertBarBelowStatusBar(web, app.resources.ViewIds.main_toolbar_layout);
      screen.pause();
      assertEquals(null, ProApplication.instance.currentWebUrl);
      // Back is sent through the dispatcher, as a system back would be, and finishes the screen.
      web.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(web.isFinishing());
   }
}
