/*
 * WebViewClient shared by two owners, chosen by the action code, with the target cast to match.
 * Code 0 drives the custom browser's loading UI and keeps every link inside the same WebView. Code
 * 1 handles a crashed renderer for a bridge object. Any callback a code does not cover falls back
 * to the default WebViewClient behaviour.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallevan.live.activities.CustomBrowserActivity;

public final class WebClient extends WebViewClient {
    public final int action;
    public final Object target;

    public WebClient(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.action) {
            case 0:
                CustomBrowserActivity customBrowserActivity = (CustomBrowserActivity) this.target;
                customBrowserActivity.binding.loadingContainer.setVisibility(View.GONE);
                // The back button is dimmed to 40% opacity when there is no history, so its look
                // matches whether a tap will do anything.
                customBrowserActivity.binding.backButton.setAlpha(webView.canGoBack() ? 1.0F : 0.4F);
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (this.action) {
            case 0:
                CustomBrowserActivity customBrowserActivity = (CustomBrowserActivity) this.target;
                customBrowserActivity.binding.progressBar.setVisibility(View.VISIBLE);
                customBrowserActivity.binding.loadingContainer.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPageStarted(webView, url, favicon);
                return;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.action) {
            case 1:
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                ud.a_2 bridge = (ud.c_2) this.target;
                // The bridge is replaced only when its own web view is the one that died; a
                // renderer loss in any other WebView still destroys that view.
                if (bridge.f() == webView) {
                    Log.w("NativeBridge",
                            "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridge.b = new yd.a_2(null);
                }
                // Returning true after destroying the WebView tells the framework the loss was
                // handled, so the app process is not killed; the destroyed view must not be used
                // again.
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.action) {
            case 0:
                // Every navigation is loaded into the same WebView and reported as handled, so
                // links never open in another app.
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
