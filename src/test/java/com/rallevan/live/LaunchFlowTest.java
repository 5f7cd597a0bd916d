package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.SplashActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;

import confighost.ConfigHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.resources.ViewIds;

/** The launch flow of SplashActivity against the stand-in config host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchFlowTest {
   private ConfigHost host;

   @Before
   public void grantNotifications() {
      // so the start-up permission request starts no activity of its own
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
   }

   @After
   public void stopHost() {
      if (host != null) {
         host.stop();
      }
   }

   private SplashActivity launch() {
      return Robolectric.buildActivity(SplashActivity.class).setup().get();
   }

   @Test
   public void cachedHostLoadsAppConfigAndOpensMainOnPhone() throws Exception {
      host = TestHost.start(0, "app.txt", TestHost.appTxt(""), "ip.json", "{\"cc\":\"DE\"}");
      TestHost.prefs().edit().putString("api_host", host.url()).putString("ip_api", host.url() + "ip.json").commit();
      SplashActivity splash = launch();
      Intent next = TestHost.nextStarted(splash);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(splash.isFinishing());
      assertEquals("https://t.me/test", ProApplication.instance.cacheHolder.telegramUrl);
      // the IP lookup ran beside it and left the country code where the filters read it
      assertTrue(TestHost.waitFor(() -> "DE".equals(ProApplication.instance.countryCode)));
      assertTrue(host.requests.contains("/ip.json"));
   }

   @Test
   public void tvGoesToTvActivity() throws Exception {
      host = TestHost.start(0, "app.txt", TestHost.appTxt(""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.leanback", true);
      SplashActivity splash = launch();
      Intent next = TestHost.nextStarted(splash);
      assertEquals(TvActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(TestHost.prefs().getBoolean("is_tv", false));
   }

   @Test
   public void withoutCachedHostRemoteConfigNamesTheHost() throws Exception {
      // the Remote Config defaults point the host at 127.0.0.1:8089
      host = TestHost.start(8089, "config.json", "{\"success\":true,\"api_url\":\"http://127.0.0.1:8089/api/\",\"ip_info_api\":\"http://127.0.0.1:8089/ip.json\",\"telegram_url\":\"https://t.me/x\"}",
            "api/app.txt", TestHost.appTxt(""));
      SplashActivity splash = launch();
      Intent next = TestHost.nextStarted(splash);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertEquals("/config.json", host.requests.get(0));
      assertTrue(host.requests.contains("/api/app.txt"));
      assertEquals("http://127.0.0.1:8089/api/", TestHost.prefs().getString("api_host", null));
      assertEquals("http://127.0.0.1:8089/ip.json", TestHost.prefs().getString("ip_api", null));
   }

   @Test
   public void appTxtThatIsNotJsonClimbsTheRetryLadderToTheErrorPanel() throws Exception {
      host = TestHost.start(8089, "config.json", "{\"api_url\":\"http://127.0.0.1:8089/\"}", "app.txt", "<html>not json</html>");
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = launch();
      View panel = splash.findViewById(ViewIds.error_ly_container);
      assertTrue(TestHost.waitFor(() -> panel.getVisibility() == View.VISIBLE));
      assertNull(shadowOf(splash).getNextStartedActivity());
      // remote refetch, same host, then the fallback host twice
      assertTrue(host.requests.contains("/config.json"));
      assertEquals(5, host.requests.stream().filter("/app.txt"::equals).count());
      assertTrue(TestHost.prefs().getLong("api_timer14", 0) > 0);
   }

   @Test
   public void installedBlockedPackageStopsAtTheDialog() throws Exception {
      PackageInfo info = new PackageInfo();
      info.packageName = "com.example.blocked";
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = info.packageName;
      info.applicationInfo.name = "Blocked";
      info.applicationInfo.nonLocalizedLabel = "Blocked";
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
      host = TestHost.start(0, "app.txt", TestHost.appTxt(",\"blockedPackages\":\"com.example.blocked\",\"blockedMessage\":\"Remove it\""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = launch();
      assertTrue(TestHost.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("SingleBlockedAppDialog") != null));
      assertNull(shadowOf(splash).getNextStartedActivity());
   }
}
