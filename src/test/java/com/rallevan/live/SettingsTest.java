/*
 * Exercises MainActivity's Settings tab under Robolectric with a paused main looper. Each test
 * starts from the tab opened in openSettings() and taps rows found through row() by their visible
 * titles. Effects are checked through the preference keys the rows write, the intents the activity
 * starts, the dialogs shown and the child fragments Settings adds. The Network Stream tests fill
 * in the NetworkStreamDialog's fields and check either the LinksModel handed to PlayerActivity or,
 * when no address is given, the toast and the absence of a started activity.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.NetworkStreamDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.config.LinksModel;
import app.resources.ViewIds;
import app.ui.SettingsFragment;

/** The Settings tab: its switches and links, and the Network Stream form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {
   /**
    * Both fields are set by openSettings() before each test.
    */
   private MainActivity main;
   private SettingsFragment settings;

   @Before
   public void openSettings() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      // the state the installation check leaves once it has passed
      TestHost.prefs().edit().putBoolean("is_tv", true).commit();
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
      main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.findViewById(ViewIds.nav_settings).performClick();
      // The tab switch's fragment transaction runs only when the paused looper is idled, and the
      // fragment lookup below depends on it.
      shadowOf(android.os.Looper.getMainLooper()).idle();
      settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container);
   }

   /** The clickable row that holds the given title. */
   private View row(String title) {
      // Starts from the view showing the title and climbs parents until one has a click listener;
      // it relies on the row having such an ancestor.
      View found = TestHost.find(settings.getView(), title);
      while (!found.hasOnClickListeners()) {
         found = (View) found.getParent();
      }
      return found;
   }

   @Test
   public void rowTapsToggleEachSwitchKeyAndLinksMatchTheirLabels() {
      // Each pair is a row title and the boolean preference key its switch writes.
      String[][] rows = {{"Are you Adult", "is_adult"}, {"Tv/Dish Mode", "is_tv_mode"},
            {"Fullscreen Playback", "fullscreen"}, {"Force Low Quality", "video_setting"}};
      for (String[] r : rows) {
         // The first tap must store true and the second false, and each is read with the opposite
         // default, so a key that is never written fails both checks.
         row(r[0]).performClick();
         assertTrue(r[1], TestHost.prefs().getBoolean(r[1], false));
         row(r[0]).performClick();
         assertTrue(r[1], !TestHost.prefs().getBoolean(r[1], true));
      }

      // "Website" opens the web_url setting, "Join Us" the message_url one
      ProApplication.instance.settings.websiteUrl = "https://web.example/";
      ProApplication.instance.settings.supportUrl = "https://chat.example/";
      // Each row's started intent carries its configured address as data, and the two distinct
      // values show which setting each row uses.
      row("Website").performClick();
      assertEquals("https://web.example/", shadowOf(main).getNextStartedActivity().getDataString());
      row("Join Us").performClick();
      assertEquals("https://chat.example/", shadowOf(main).getNextStartedActivity().getDataString());
   }

   @Test
   public void floatingPlaylistAndExitRows() {
      // After the switch is turned on and spinner position 1 is chosen, dismissing the dialog
      // leaves 2 stored under floatings.
      row("Floating Player").performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      androidx.appcompat.app.AlertDialog floating = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
      ((android.widget.Switch) floating.findViewById(ViewIds.enable_sw)).setChecked(true);
      ((android.widget.Spinner) floating.findViewById(ViewIds.sp)).setSelection(1);
      floating.dismiss();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(2, TestHost.prefs().getInt("floatings", 0));

      // The Playlist row adds PlaylistFragment to Settings' own child container.
      row("Playlist").performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertTrue(settings.getChildFragmentManager().findFragmentById(ViewIds.playlists_fragment_container) instanceof app.ui.PlaylistFragment);

      // Confirming the exit dialog with its positive button finishes MainActivity.
      row("Exit Application").performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertTrue(main.isFinishing());
   }

   /**
    * Opens the form through its row and finds it by type among Settings' child fragments; if
    * several matched, the last one would be used.
    */
   private NetworkStreamDialog openForm() {
      row("Network Stream").performClick();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      NetworkStreamDialog form = null;
      for (androidx.fragment.app.Fragment f : settings.getChildFragmentManager().getFragments()) {
         if (f instanceof NetworkStreamDialog) {
            form = (NetworkStreamDialog) f;
         }
      }
      // Fails here, rather than later with a NullPointerException, when the row did not add the
      // dialog.
      assertNotNull(form);
      return form;
   }

   @Test
   public void playBuildsTheStreamWithHeadersAgentAndWidevineKey() {
      NetworkStreamDialog form = openForm();
      ((TextView) form.binding.urlInput).setText("http://s.example/live.mpd");
      ((TextView) form.binding.cookieInput).setText("c=1");
      ((TextView) form.binding.refererInput).setText("http://r.example/");
      ((TextView) form.binding.originInput).setText("http://o.example");
      ((TextView) form.binding.drmInput).setText("http://lic.example/wv");
      ((AutoCompleteTextView) form.binding.drmDropdown).setText("Widevine", false);
      // the user picks "Iphone" (position 5 of ConfigUtils.userAgentNames)
      AutoCompleteTextView agents = (AutoCompleteTextView) form.binding.userAgentDropdown;
      // Setting the text alone does not choose an agent; the dropdown's item listener is called
      // directly with position 5, which selects the agent string that is appended to the address.
      agents.setText("Iphone", false);
      agents.getOnItemClickListener().onItemClick(null, null, 5, 5);
      // The play button records the player start at once, so the intent is read without idling the
      // looper.
      form.binding.playButton.performClick();

      Intent started = shadowOf(main).getNextStartedActivity();
      assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
      LinksModel model = started.getParcelableExtra("links_model");
      // Headers follow a pipe as key=value pairs joined by &, in the order cookie, referer,
      // origin, User-Agent; the cookie's own = stays unescaped.
      assertEquals("http://s.example/live.mpd|cookie=c=1&referer=http://r.example/&origin=http://o.example"
            + "&User-Agent=Mozilla/5.0 (iPhone; CPU iPhone OS 17_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) "
            + "Version/17.0 Mobile/15E148 Safari/604.1", model.url);
      assertEquals("http://lic.example/wv", model.licenseUrl);
      // The dropdown's licence choice gives drmType 1, and the licence address passes through
      // unchanged.
      assertEquals(1, model.drmType);
   }

   @Test
   public void emptyUrlOnlyAsksForOne() {
      NetworkStreamDialog form = openForm();
      // With an empty address the button only shows a toast, and a null from
      // getNextStartedActivity shows that nothing was started.
      form.binding.playButton.performClick();
      assertEquals("Please enter Stream Url first!", ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(main).getNextStartedActivity());
   }
}
