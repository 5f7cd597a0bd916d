/*
 * A list banner's setting and what was worked out from it (AdBannerAdapter fills adContent,
 * adAction and height from the raw setting). loadWebAd shows web content in the banner's web view;
 * openUri opens the banner's click action.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.rallevan.live.app.ProApplication;

import java.io.IOException;

import bindings.BannerBinding;

public final class AdConfig {
   public final Context context;
   public final ProApplication app;
   public final String rawConfig;
   public final String section;
   public String adContent;
   public String adAction;
   public int height;

   public AdConfig(Context context, String rawConfig, String section) {
      this.context = context;
      this.app = ProApplication.instance;
      this.rawConfig = rawConfig;
      this.section = section;
      this.adContent = "";
      this.adAction = "";
   }

   /**
    * Loads the page into the banner's web view; a link tapped in the page opens outside the app.
    */
   public final void loadWebAd(BannerBinding binding, String url) throws IOException {
      if (url == null || url.trim().isEmpty()) {
         throw new IOException("No ad address");
      }
      WebView webView = (WebView) binding.bannerWeb;
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      webView.setBackgroundColor(Color.TRANSPARENT);
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            openUri(request.getUrl().toString());
            return true;
         }
      });
      webView.setVisibility(View.VISIBLE);
      webView.loadUrl(url);
   }

   public final void openUri(String uri) {
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim()));
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.context.startActivity(intent);
      } catch (Exception e) {
         Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show();
      }
   }
}
