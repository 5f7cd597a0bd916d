/*
 * One listener class for several owners, told apart by kind. 2: result of the IP lookup started by
 * SplashActivity; it keeps the country code on ProApplication and then runs the work that waited
 * for it (ProApplication.waitingForCountry). 5: channel picked in the player's channel panel
 * (AutoTuneFragment). 6: marks a channel grid (SavedListFragment) as opened from the channel
 * list. 7: pull-to-refresh of the notification list. 21: an image ad finished loading into a list
 * banner.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.config.EventInfo;
import app.ui.AutoTuneFragment;
import app.ui.CategoryListFragment;
import app.ui.NotificationFragment;
import app.web.ResultCallback;
import bindings.BannerBinding;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;

public final class ChannelSelectListener implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {
   public final int kind;
   public final Object target;

   public ChannelSelectListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /** Kind 2: the IP lookup answer, a JSON object whose "cc" is the country code. */
   @Override
   public final void onResult(String result, boolean success) {
      if (!success || TextUtils.isEmpty(result)) {
         return;
      }
      String code;
      try {
         code = new JSONObject(result).optString("cc", "");
      } catch (JSONException e) {
         return;
      }
      if (TextUtils.isEmpty(code)) {
         return;
      }
      ProApplication app = ProApplication.instance;
      // Waiting screens are resumed on the main thread, whatever thread delivered the answer.
      new Handler(Looper.getMainLooper()).post(() -> {
         app.countryCode = code;
         ArrayList waiting = new ArrayList(app.waitingForCountry);
         app.waitingForCountry.clear();
         for (Object entry : waiting) {
            TypedHolder holder = (TypedHolder) entry;
            switch (holder.kind) {
               case 0:
                  // MainActivity held back its start-up ad until the country was known.
                  ((MainActivity) holder.value).showStartupAd();
                  break;
               case 1:
                  // The category grid filters by country, so it loads again.
                  CategoryListFragment fragment = (CategoryListFragment) holder.value;
                  if (fragment.binding != null && fragment.getContext() != null) {
                     fragment.loadCategories();
                  }
                  break;
               default:
                  break;
            }
         }
      });
   }

   /** Kind 5: a channel of the player's panel was chosen; index counts in the full list. */
   public final void onChannelSelected(EventInfo channel, int index) {
      AutoTuneFragment fragment = (AutoTuneFragment) this.target;
      fragment.selectedIndex = index;
      if (fragment.autoTuneActive) {
         fragment.lastAutoTuneIndex = index;
      }
      ProApplication app = ProApplication.instance;
      app.selectedItem = channel;
      PlayerActivity playerActivity = fragment.playerActivity;
      // A favourite keeps its links as text in url (TaskRunner 10).
      if (playerActivity != null) {
         playerActivity.loadLinks(String.valueOf(channel.items != null ? channel.items : channel.url), true);
      }
   }

   /** Kind 7: pull-to-refresh reloads the notifications from the database. */
   @Override
   public final void onRefresh() {
      ((NotificationFragment) this.target).reload();
   }

   /** Kind 21: shows the loaded banner image, or leaves the banner hidden when it failed. */
   public final void showImage(Drawable drawable, boolean loaded) {
      BannerBinding binding = (BannerBinding) this.target;
      ImageView image = (ImageView) binding.bannerImage;
      if (loaded && drawable != null) {
         image.setImageDrawable(drawable);
         image.setVisibility(View.VISIBLE);
      } else {
         image.setVisibility(View.GONE);
      }
   }
}
