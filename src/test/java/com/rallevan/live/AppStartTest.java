/*
 * Checks the start path. The Robolectric application is ProApplication with its static instance
 * set, the package's launcher intent resolves to SplashActivity, and building that activity from
 * the launch intent shows the version label.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.rallevan.live.activities.SplashActivity;
import com.rallevan.live.app.ProApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

   @Test
   public void launcherIntentStartsSplashWithVersion() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      assertTrue(context instanceof ProApplication);
      assertNotNull(ProApplication.instance);
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      assertNotNull(launch);
      assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
      // The class is loaded by name from the intent's component, so the test runs whatever the
      // manifest declares as launcher.
      @SuppressWarnings("unchecked")
      Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
      TextView version = activity.findViewById(app.resources.ViewIds.versionTXT);
      // The expected text is fixed, so this assertion must change whenever the displayed version
      // does.
      assertEquals("Version: 1.4", version.getText().toString());
   }
}
