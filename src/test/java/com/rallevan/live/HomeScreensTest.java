/*
 * Checks MainActivity (phone) and TvActivity navigation under Robolectric's paused looper. It
 * covers which fragment fills main_fragment_container after tab, menu and button clicks, how
 * search text reaches the shown fragment, and the back-press sequence that ends in finishing.
 * MainActivity tests first set is_tv and mark the integrity check passed, except the one expecting
 * that check to throw from onCreate. shown() idles the main looper before each lookup, so pending
 * fragment transactions have run.
 */
package com.rallevan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.TvActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;
import app.ui.EventsFragment;
import app.ui.CategoryListFragment;
import app.ui.NotificationFragment;
import app.ui.SavedListFragment;

/** The phone and TV home screens: tabs, favourites, search and back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeScreensTest {

   @Before
   public void setUp() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
   }

   private static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      return activity.getSupportFragmentManager().findFragmentById(ViewIds.main_fragment_container);
   }

   @Test
   public void phoneTabsMenuAndBack() throws Exception {
      // the state the installation check leaves once it has passed
      TestHost.prefs().edit().putBoolean("is_tv", true).commit();
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      assertTrue(shown(main) instanceof EventsFragment);
      main.findViewById(ViewIds.nav_cats).performClick();
      Fragment cats = shown(main);
      assertTrue(cats instanceof CategoryListFragment);
      // The cats tab opens CategoryListFragment with isSports false. The sports tab reuses the
      // same class with isSports true and titles the toolbar "Sports".
      assertFalse(((CategoryListFragment) cats).isSports);
      assertTrue(main.findViewById(ViewIds.nav_cats).isSelected());
      main.findViewById(ViewIds.nav_sports).performClick();
      assertTrue(((CategoryListFragment) shown(main)).isSports);
      assertEquals("Sports", ((androidx.appcompat.widget.Toolbar) main.findViewById(ViewIds.toolbar)).getTitle().toString());

      ((androidx.appcompat.widget.Toolbar) main.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.noti, 0);
      assertTrue(shown(main) instanceof NotificationFragment);

      // back first returns to the events tab, then asks to press again, then exits
      main.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(shown(main) instanceof EventsFragment);
      main.getOnBackPressedDispatcher().onBackPressed();
      // The second press only shows this toast. The activity finishes on the third.
      assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
      assertFalse(main.isFinishing());
      main.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(main.isFinishing());
   }

   @Test
   public void installationCheckRefusesThePhoneScreen() {
      // a phone (no is_tv) runs the check, which fails here as the code says
      TestHost.prefs().edit().putBoolean("is_tv", false).commit();
      // Both flags start false, so nothing from an earlier test lets the check pass.
      security.IntegrityState.primaryPassed = security.IntegrityState.secondaryPassed = false;
      try {
         Robolectric.buildActivity(MainActivity.class).setup();
         org.junit.Assert.fail("MainActivity started past its installation check");
      } catch (RuntimeException refused) {
         // thrown by the check in onCreate (directly or through AppUtils.onIntegrityFailure)
         StackTraceElement[] at = refused.getStackTrace();
         // If the top frame belongs to AppUtils, the failure came through onIntegrityFailure and
         // the caller is one frame down; otherwise the top frame itself must be
         // MainActivity.onCreate.
         StackTraceElement thrower = at[at[0].getClassName().equals(app.config2.AppUtils.class.getName()) ? 1 : 0];
         assertEquals(MainActivity.class.getName() + ".onCreate", thrower.getClassName() + "." + thrower.getMethodName());
      }
      // The failed check leaves both flags false.
      assertFalse(security.IntegrityState.primaryPassed || security.IntegrityState.secondaryPassed);
   }

   @Test
   public void phoneSearchReachesTheFragmentAndStartupAdWaitsForItsCountdown() throws Exception {
      TestHost.prefs().edit().putBoolean("is_tv", true).commit();
      security.IntegrityState.markVerified(RuntimeEnvironment.getApplication());
      com.rallevan.live.app.ProApplication app = com.rallevan.live.app.ProApplication.instance;
      // With countryCode US, the "US_ad" entry wins over the plain "ad" one, so the startup
      // fragment gets us.png.
      app.countryCode = "US";
      app.settings.startAds = "{\"ad\":\"http://127.0.0.1:1/none.png\",\"US_ad\":\"http://127.0.0.1:1/us.png\",\"adAction\":\"\"}";
      app.settings.gridColumns = 2;
      app.settings.telegramUrl = "https://t.me/test";
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      app.ui.UrlFragment ad = main.urlFragment;
      assertEquals("http://127.0.0.1:1/us.png", ad.requireArguments().getString("arg_ad"));
      assertTrue(ad.isAdded());
      // the ad stays until its countdown is over
      main.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(ad.isAdded());
      // Three seconds of looper time bring the countdown to 0. The next back press then removes
      // the ad fragment, and a Dialogs instance becomes the latest dialog.
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
      assertEquals(0, ad.countdown);
      main.getOnBackPressedDispatcher().onBackPressed();
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertFalse(ad.isAdded());
      assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.rallevan.live.dialog.Dialogs);

      main.findViewById(ViewIds.nav_cats).performClick();
      CategoryListFragment cats = (CategoryListFragment) shown(main);
      // Even without submitting, the typed text reaches the shown CategoryListFragment's
      // searchQuery.
      main.searchView.setQuery("foot", false);
      assertEquals("foot", cats.searchQuery);
   }

   @Test
   public void tvButtonsSearchAndBack() throws Exception {
      TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
      assertTrue(shown(tv) instanceof EventsFragment);
      tv.findViewById(ViewIds.cats_btn).performClick();
      assertTrue(shown(tv) instanceof CategoryListFragment);
      // The cats button is selected, marking the section shown.
      assertTrue(tv.findViewById(ViewIds.cats_btn).isSelected());
      // search text reaches the section shown
      ((android.widget.EditText) tv.findViewById(ViewIds.search_view)).setText("foot");
      assertEquals("foot", ((CategoryListFragment) shown(tv)).searchQuery);

      tv.findViewById(ViewIds.fav_btn).performClick();
      assertTrue(shown(tv) instanceof SavedListFragment);

      View search = tv.findViewById(ViewIds.search_view);
      // The search button shows the search field and hides the title text.
      tv.findViewById(ViewIds.search_btn).performClick();
      assertEquals(View.VISIBLE, search.getVisibility());
      assertEquals(View.GONE, tv.findViewById(ViewIds.title_txt).getVisibility());

      // back closes the search first, then needs a second press to exit
      tv.getOnBackPressedDispatcher().onBackPressed();
      assertEquals(View.GONE, search.getVisibility());
      assertFalse(tv.isFinishing());
      // Returning to events first sets up the back sequence: one press shows the toast, the next
      // finishes.
      tv.findViewById(ViewIds.events_btn).performClick();
      tv.getOnBackPressedDispatcher().onBackPressed();
      assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
      tv.getOnBackPressedDispatcher().onBackPressed();
      assertTrue(tv.isFinishing());
   }
}
