package app.web;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallevan.live.dialog.DialogHelper;

import java.util.Map;

/**
 * Watches a WebView for a URL that matches the target. It reports the URL with the most recent
 * request headers, then stops and destroys the view.
 */
public final class UrlInterceptClient extends WebViewClient {
    public final String targetUrl;
    public final UrlCallback callback;
    /**
     * Stays null until the first intercepted request, so a match before any interception reports
     * null headers.
     */
    public Map requestHeaders = null;

    public UrlInterceptClient(String targetUrl, UrlCallback callback) {
        this.targetUrl = targetUrl;
        this.callback = callback;
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String url) {
        // Matching is decided by DialogHelper.urlMatches; the default handling still runs after
        // the view is destroyed.
        if (DialogHelper.urlMatches(this.targetUrl, url)) {
            this.callback.onUrlResolved(url, this.requestHeaders);
            webView.stopLoading();
            webView.destroy();
        }
        super.onLoadResource(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Fires for any failed request; only a failed page, not a failed subresource, is reported
        // as an error.
        if (webResourceRequest.isForMainFrame()) {
            this.callback.onUrlResolved("http://error", null);
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null) {
            this.requestHeaders = webResourceRequest.getRequestHeaders();
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Non-matching navigations get default handling. A match returns true, so the WebView does
        // not load it.
        if (!DialogHelper.urlMatches(this.targetUrl, url)) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        this.callback.onUrlResolved(url, this.requestHeaders);
        view.stopLoading();
        view.destroy();
        return true;
    }
}
