/*
 * Marks the web screen as the one in front: while it is resumed, ProApplication.currentWebUrl
 * holds the address it shows (WebActivity.onPause clears it again).
 */
package lifecycle;

import android.webkit.WebView;

import com.rallevan.live.activities.WebActivity;

public final class ResumeHelper {
   private ResumeHelper() {
   }

   public static void apply(WebActivity activity) {
      if (activity.app == null || activity.binding == null) {
         return;
      }
      String url = ((WebView) activity.binding.webView).getUrl();
      activity.app.currentWebUrl = url != null ? url : activity.getIntent().getStringExtra("url");
   }
}
