/*
 * Drives the update dialog that SplashActivity opens when a ConfigHost serves app.txt at version
 * 15. The tests check which buttons and changelog text the dialog shows, follow the APK download
 * through to the install intent, see a 404 reported, and open the website or move on to
 * MainActivity. setUp clears the static ApkUpdater.dir for every test, and stopHost stops
 * whichever hosts were started. The looper is paused, so showDialog polls the fragment manager
 * with TestHost.waitFor. The last test checks that TvActivity deletes an update.apk left from
 * earlier.
 */
package com.rallevan.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.SplashActivity;
import com.rallevan.live.activities.TvActivity;

import confighost.ConfigHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.ui.UpdateDialogFragment;
import app.update.ApkUpdater;

/** The update dialog SplashActivity shows when app.txt names a newer version than the installed 14. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdateDialogTest {
   /**
    * Serves app.txt; showDialog stores its url as api_host, so SplashActivity fetches the config
    * from it.
    */
   private ConfigHost host;
   /** Serves the update APK; app.txt's download_url names it. */
   private ConfigHost files;

   @Before
   public void setUp() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      // a fresh process: no home screen has set the update folder yet
      ApkUpdater.dir = null;
   }

   @After
   public void stopHost() {
      // Either host stays null when the test did not start it.
      for (ConfigHost h : new ConfigHost[] {host, files}) {
         if (h != null) {
            h.stop();
         }
      }
   }

   /** Serves app.txt (version 15 plus the given fields) and shows the splash until the dialog is up. */
   private UpdateDialogFragment showDialog(String fields) throws Exception {
      // These fields come after appTxt's own fields in the same object. The tests rely on the
      // later value winning, for app_version 15 and for any download_url given here.
      host = TestHost.start(0, "app.txt", TestHost.appTxt(",\"app_version\":\"15\"" + fields));
      // commit writes before it returns, so the SplashActivity built next already reads this host.
      TestHost.prefs().edit().putString("api_host", host.url()).commit();
      SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      UpdateDialogFragment[] dialog = new UpdateDialogFragment[1];
      // The dialog is only returned once its binding is set, because each test uses binding views
      // straight away.
      assertTrue(TestHost.waitFor(() -> (dialog[0] = (UpdateDialogFragment) splash.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof UpdateDialogFragment).findFirst().orElse(null)) != null && dialog[0].binding != null));
      return dialog[0];
   }

   private static String text(View view) {
      return ((TextView) view).getText().toString();
   }

   @Test
   public void downloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
      // 1572864 chars of 'a' are 1572864 bytes in UTF-8, that is 1572864 / 1048576 = 1.5 MB, which
      // is the size checked below.
      char[] apk = new char[1572864];
      Arrays.fill(apk, 'a');
      // The changelog is sent Base64-encoded; quote escapes the line breaks that Base64.DEFAULT
      // adds. The dialog must show the decoded text.
      String changeLog = Base64.encodeToString("Faster start\nNew channels".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
      files = TestHost.start(0, "app.apk", new String(apk));
      UpdateDialogFragment dialog = showDialog(",\"download_url\":\"" + files.url() + "app.apk\",\"update_change_log\":"
            + org.json.JSONObject.quote(changeLog));
      assertEquals("Faster start\nNew channels", text(dialog.binding.changelogTxt));
      // app_versions defaults to "3": 14 may not put the update off
      assertEquals(View.GONE, dialog.binding.laterBtn.getVisibility());
      // With no way to put the update off, the close button is hidden as well.
      assertEquals(View.GONE, dialog.binding.closeBtn.getVisibility());

      dialog.binding.updateBtn.performClick();
      // The dialog becomes dismissable only when the download ends, so the progress, size and
      // button text are final after this wait.
      assertTrue(TestHost.waitFor(() -> dialog.dismissable));
      assertEquals("100%", text(dialog.binding.percentTxt));
      assertEquals(String.format("%.2f MB", 1.5d), text(dialog.binding.sizeTxt));
      assertEquals("Install update", text(dialog.binding.updateBtn));
      // The dialog has already started the installer by the time the download finishes, so no
      // further wait is needed here.
      Intent install = shadowOf(dialog.requireActivity()).getNextStartedActivity();
      assertNotNull(install);
      assertEquals(Intent.ACTION_VIEW, install.getAction());
      assertEquals("application/vnd.android.package-archive", install.getType());
      // the URI is the FileProvider's for the downloaded file, which holds the served bytes
      File file = new File(dialog.requireContext().getExternalFilesDir(null), "update.apk");
      assertEquals(FileProvider.getUriForFile(dialog.requireContext(), "com.rallevan.live.fileprovider", file), install.getData());
      assertArrayEquals(new String(apk).getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
   }

   @Test
   public void missingFileShowsTheFailure() throws Exception {
      files = TestHost.start(0);
      UpdateDialogFragment dialog = showDialog(",\"download_url\":\"" + files.url() + "missing.apk\"");
      dialog.binding.updateBtn.performClick();
      // The download has stopped once downloading is false. The 404 then shows as a toast, the
      // progress is hidden and the button is enabled again for another try.
      assertTrue(TestHost.waitFor(() -> !dialog.downloading));
      assertEquals("Download failed: HTTP 404", ShadowToast.getTextOfLatestToast());
      assertEquals(View.GONE, dialog.binding.progressContainer.getVisibility());
      assertTrue(dialog.binding.updateBtn.isEnabled());
   }

   @Test
   public void skippedVersionMayPutItOffWebsiteOpensAndPlainChangeLogShowsAsGiven() throws Exception {
      // app_versions lists 14, the installed version, so the later button shows. The changelog is
      // plain text, not Base64, and the dialog shows it unchanged.
      UpdateDialogFragment dialog = showDialog(",\"app_versions\":\"13, 14\",\"update_change_log\":\"Bug fixes and improvements\"");
      assertEquals("Bug fixes and improvements", text(dialog.binding.changelogTxt));
      assertEquals(View.VISIBLE, dialog.binding.closeBtn.getVisibility());
      assertEquals("Remind me later", text(dialog.binding.laterBtn));
      SplashActivity splash = (SplashActivity) dialog.requireActivity();
      dialog.binding.webBtn.performClick();
      // The web button opens appTxt's web_url.
      assertEquals("http://127.0.0.1/", shadowOf(splash).getNextStartedActivity().getDataString());
      dialog.binding.laterBtn.performClick();
      // The move to MainActivity may not start at once, so nextStarted keeps waiting for it.
      Intent next = TestHost.nextStarted(splash);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
   }

   @Test
   public void homeScreenRemovesAnEarlierUpdate() throws Exception {
      // This is the same path the download test writes to.
      File old = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
      Files.write(old.toPath(), new byte[] {1, 2, 3});
      // setup drives the activity through onCreate, onStart and onResume; the old file must be
      // gone by then.
      Robolectric.buildActivity(TvActivity.class).setup();
      assertFalse(old.exists());
   }
}
