/*
 * Drives SplashActivity under Robolectric with a paused main looper, answering its HTTP requests
 * from a local ConfigHost that every test starts through TestHost. Each test seeds the shared
 * preferences (api_host, ip_api) and sometimes the package manager before launch. It then checks
 * which activity the splash starts or which panel or dialog it stops at, what it leaves in the
 * prefs and in ProApplication, and which paths the host recorded in its requests list. The host
 * field is shared so the @After method can stop whichever host the test started.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.SplashActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.MultiBlockedAppDialog;

import confighost.ConfigHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowConnectivityManager;

import app.resources.StringIds;
import app.resources.ViewIds;

/** The launch flow of SplashActivity against the stand-in config host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchFlowTest {
   /**
    * Assigned by each test and read by stopHost, so the server is shut down even when an assertion
    * fails part way.
    */
   private ConfigHost host;

   @Before
   public void grantNotifications() {
      // so the start-up permission request starts no activity of its own
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
   }

   @After
   public void stopHost() {
      // JUnit builds a new instance for every test, so host is null only when the test failed
      // before TestHost.start returned.
      if (host != null) {
         host.stop();
      }
   }

   /**
    * setup() drives the activity through create, start, resume and making it visible. Work that
    * completes after the host answers still has to be waited for, as the tests do with
    * TestHost.nextStarted or waitFor.
    */
   private SplashActivity launch() {
      return Robolectric.buildActivity(SplashActivity.class).setup().get();
   }

   @Test
   public void cachedHostLoadsAppConfigAndOpensMainOnPhone() throws Exception {
      // TestHost.start takes a port and then path/body pairs. Port 0 works here because host.url()
      // supplies the actual address; tests that rely on the Remote Config defaults use 8089
      // instead.
      host = TestHost.start(0, "app.txt", TestHost.appTxt(""), "ip.json", "{\"cc\":\"DE\"}");
      // A cached api_host makes the splash read app.txt from this host, and ip_api aims the
      // country lookup at ip.json on the same host.
      TestHost.prefs().edit().putString("api_host", host.url()).putString("ip_api", host.url() + "ip.json").commit();
      SplashActivity splash = launch();
      Intent next = TestHost.nextStarted(splash);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(splash.isFinishing());
      // The value must come from the app config body that TestHost.appTxt builds.
      assertEquals("https://t.me/test", ProApplication.instance.settings.telegramUrl);
      // the IP lookup ran beside it and left the country code where the filters read it
      assertTrue(TestHost.waitFor(() -> "DE".equals(ProApplication.instance.countryCode)));
      // Recorded paths carry a leading slash.
      assertTrue(host.requests.contains("/ip.json"));
   }

   @Test
   public void tvGoesToTvActivity() throws Exception {
      host = TestHost.start(0, "app.txt", TestHost.appTxt(""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      // Declaring the leanback feature makes the splash treat the device as a TV: it starts
      // TvActivity and stores is_tv = true.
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
      // the Application's own ad-config request to this port may come in beside them
      host.requests.remove("/admaven/live.json");
      // With the ad request removed, the remote config must be the first request, because the
      // api_url it returns decides where app.txt is read (/api/app.txt).
      assertEquals("/config.json", host.requests.get(0));
      assertTrue(host.requests.contains("/api/app.txt"));
      // The remote answer's api_url and ip_info_api are cached as api_host and ip_api, which gives
      // a later launch the cached path of the first test.
      assertEquals("http://127.0.0.1:8089/api/", TestHost.prefs().getString("api_host", null));
      assertEquals("http://127.0.0.1:8089/ip.json", TestHost.prefs().getString("ip_api", null));
   }

   @Test
   public void appTxtThatIsNotJsonClimbsTheRetryLadderToTheErrorPanel() throws Exception {
      // The config.json answer carries only an api_url, and it points at the same 8089 root, so
      // every retry fetches the same non-JSON app.txt again.
      host = TestHost.start(8089, "config.json", "{\"api_url\":\"http://127.0.0.1:8089/\"}", "app.txt", "<html>not json</html>");
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = launch();
      View panel = splash.findViewById(ViewIds.error_ly_container);
      // The panel appears only at the end of the ladder, so this polls instead of idling once.
      assertTrue(TestHost.waitFor(() -> panel.getVisibility() == View.VISIBLE));
      assertNull(shadowOf(splash).getNextStartedActivity());
      // remote refetch, same host, then the fallback host twice
      assertTrue(host.requests.contains("/config.json"));
      // Five = the first attempt plus the four retries named above, all landing on this one host.
      assertEquals(5, host.requests.stream().filter("/app.txt"::equals).count());
      assertTrue(TestHost.prefs().getLong("api_timer14", 0) > 0);
   }

   @Test
   public void offlineStartShowsTheNoInternetLookAndRetryGoesOnOnceTheHostAnswers() throws Exception {
      // Robolectric's connectivity shadow decides whether a network is present. Marking the
      // default network inactive sends the splash down its no-internet branch.
      ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
      network.setDefaultNetworkActive(false);
      host = TestHost.start(0, "app.txt", TestHost.appTxt(""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = launch();
      // The offline panel needs no host answer, so advancing the paused looper by one second is
      // enough and no waitFor is needed.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(View.VISIBLE, splash.findViewById(ViewIds.error_ly_container).getVisibility());
      assertEquals(splash.getString(StringIds.no_internet_title), ((TextView) splash.findViewById(ViewIds.error_title)).getText().toString());
      assertEquals(View.GONE, splash.findViewById(ViewIds.telegram_btn).getVisibility());
      // Retry is pressed only after the network is marked active again. The host already serves
      // app.txt, so the launch goes on to MainActivity.
      network.setDefaultNetworkActive(true);
      splash.findViewById(ViewIds.retry_btn).performClick();
      assertEquals(MainActivity.class.getName(), TestHost.nextStarted(splash).getComponent().getClassName());
   }

   /**
    * Registers a test package with Robolectric's package manager, using the name as package,
    * application name and label, and gives it an icon. That is why the blocked-app list shows the
    * package name and has a drawable for each row.
    */
   private static void install(String name) {
      PackageInfo info = new PackageInfo();
      info.packageName = name;
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = name;
      info.applicationInfo.name = name;
      info.applicationInfo.nonLocalizedLabel = name;
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(name, new ColorDrawable());
   }

   @Test
   public void installedBlockedPackageStopsAtTheDialog() throws Exception {
      // Installed before launch so the package is present when the config's blockedPackages are
      // compared with installed apps.
      install("com.example.blocked");
      // appTxt's argument is spliced into the config JSON, hence the leading comma.
      // blockedPackages is one comma-separated string.
      host = TestHost.start(0, "app.txt", TestHost.appTxt(",\"blockedPackages\":\"com.example.blocked\",\"blockedMessage\":\"Remove it\""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = launch();
      // With one match the single-app dialog is shown, found by its fragment tag. The next test
      // shows that two matches use MultiBlockedAppDialog instead.
      assertTrue(TestHost.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("SingleBlockedAppDialog") != null));
      assertNull(shadowOf(splash).getNextStartedActivity());
   }

   @Test
   public void twoInstalledBlockedAppsAreListedUntilBothAreUninstalled() throws Exception {
      install("com.example.a");
      install("com.example.b");
      host = TestHost.start(0, "app.txt", TestHost.appTxt(",\"blockedPackages\":\"com.example.a,com.example.b\",\"blockedMessage\":\"Remove them\""));
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = launch();
      // A one-slot array lets the lambda hand out the fragment it found, since lambdas capture
      // only effectively final locals.
      MultiBlockedAppDialog[] dialog = new MultiBlockedAppDialog[1];
      assertTrue(TestHost.waitFor(() -> (dialog[0] = (MultiBlockedAppDialog) splash.getSupportFragmentManager()
            .findFragmentByTag("MultiBlockedAppDialog")) != null && dialog[0].binding != null));
      RecyclerView list = dialog[0].binding.appsList;
      // Nothing lays the list out on its own here, so it is measured and laid out at 1080x1920 by
      // hand. Without that, findViewHolderForAdapterPosition finds no view holders.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      for (int i = 0; i < 2; i++) {
         View row = list.findViewHolderForAdapterPosition(i).itemView;
         // Rows follow the order of blockedPackages. The label shown is the package name that
         // install() set as nonLocalizedLabel.
         assertEquals(i == 0 ? "com.example.a" : "com.example.b", ((TextView) row.findViewById(ViewIds.appName)).getText().toString());
         assertNotNull(((ImageView) row.findViewById(ViewIds.appLogo)).getDrawable());
      }
      // Both packages are removed before the primary button is pressed, so the recheck finds no
      // blocked app and the launch continues to MainActivity.
      shadowOf(splash.getPackageManager()).deletePackage("com.example.a");
      shadowOf(splash.getPackageManager()).deletePackage("com.example.b");
      dialog[0].binding.primaryButton.performClick();
      assertEquals(MainActivity.class.getName(), TestHost.nextStarted(splash).getComponent().getClassName());
   }
}
