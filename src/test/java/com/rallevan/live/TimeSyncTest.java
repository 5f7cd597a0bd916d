/*
 * Checks the RealTime time sync that the application sets up at start, and that a sync against a
 * local HTTP host sets the clock. The first test reads the shared RealTime.instance exactly as
 * start-up left it. The second builds a fresh RealTime aimed at a ConfigHost, puts it into
 * RealTime.instance, starts it, and brings the network up only for the callbacks it registered.
 * tearDown stops the host and restores the saved instance. The looper is paused, so waiting goes
 * through TestHost.waitFor.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import confighost.ConfigHost;

import ir.programmerplus.realtime.RealTime;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowConnectivityManager;

/** ProApplication's start-up work: the RealTime time sync it configures and starts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TimeSyncTest {
   private ConfigHost host;
   /**
    * The instance that was in RealTime.instance before a test replaced it; it stays null when no
    * test replaced it, and tearDown then leaves the field alone.
    */
   private RealTime appInstance;

   @After
   public void tearDown() {
      if (host != null) {
         host.stop();
      }
      if (appInstance != null) {
         // RealTime.instance is static, so without this restore a later test would see this test's
         // RealTime instead of the application's.
         RealTime.instance = appInstance;
      }
   }

   private static ConnectivityManager manager() {
      return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
   }

   private static ShadowConnectivityManager connectivity() {
      return shadowOf(manager());
   }

   /** A RealTime asking only the given Date host, started; the network then comes up for it alone. */
   private RealTime startWithDateHost(String url, long retryDelayMillis) {
      appInstance = RealTime.instance;
      RealTime realTime = new RealTime(RuntimeEnvironment.getApplication());
      realTime.timeServers.add(url);
      realTime.timeServersEnabled = true;
      realTime.retryDelayMillis = retryDelayMillis;
      // the retry back-off is read from the shared instance, as ProApplication sets it up
      RealTime.instance = realTime;
      // Snapshot of the callbacks already registered, so that onAvailable below reaches only the
      // callbacks that start() adds.
      Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(connectivity().getNetworkCallbacks());
      realTime.start();
      for (ConnectivityManager.NetworkCallback callback : connectivity().getNetworkCallbacks()) {
         if (!before.contains(callback)) {
            callback.onAvailable(manager().getActiveNetwork());
         }
      }
      return realTime;
   }

   @Test
   public void applicationConfiguresAndStartsTheSync() {
      RealTime realTime = RealTime.instance;
      assertNotNull(realTime);
      // Both sides are compared as lists, so the order of the hosts counts but the collection type
      // does not.
      assertEquals(Arrays.asList("time.google.com", "time.nist.gov", "time.windows.com"), Arrays.asList(realTime.ntpServers.toArray()));
      assertEquals(Arrays.asList("https://google.com", "https://bing.com"), Arrays.asList(realTime.timeServers.toArray()));
      assertTrue(realTime.ntpEnabled && realTime.timeServersEnabled);
      assertEquals(30000L, realTime.retryDelayMillis);
      // started: it watches the network for the moment it may ask the hosts
      assertFalse(connectivity().getNetworkCallbacks().isEmpty());
   }

   @Test
   public void dateHeaderOfALocalHostSetsTheTime() throws Exception {
      // The host serves no files; the test only needs some response to a request for "/".
      host = TestHost.start(0);
      RealTime realTime = startWithDateHost(host.url(), 30000L);
      assertTrue(TestHost.waitFor(() -> realTime.synced));
      assertTrue(host.requests.contains("/"));
      // the Date header has whole seconds
      assertTrue(Math.abs(realTime.currentTimeMillis() - System.currentTimeMillis()) < 2000);
   }
}
