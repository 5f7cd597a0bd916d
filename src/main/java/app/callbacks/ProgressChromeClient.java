/*
 * WebChromeClient that reflects page load progress and titles for two screens, chosen by the
 * action code. Code 0 updates the custom browser's progress bar, loading overlay and title. Any
 * other code ends the web screen's pull-to-refresh spinner. It works with WebClient's page-started
 * callback, which shows the loading UI that this class hides as progress rises.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallevan.live.activities.CustomBrowserActivity;
import com.rallevan.live.activities.WebActivity;

public final class ProgressChromeClient extends WebChromeClient {
    public final int action;
    public final AppCompatActivity host;

    public ProgressChromeClient(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        switch (this.action) {
            case 0:
                CustomBrowserActivity customBrowserActivity = (CustomBrowserActivity) this.host;
                customBrowserActivity.binding.progressBar.setProgress(progress);
                // The full loading overlay goes away early, at 10%, while the thin bar stays until
                // the load reaches 100%; at 45%, for example, the overlay is hidden but the bar is
                // visible.
                if (progress >= 10) {
                    customBrowserActivity.binding.loadingContainer.setVisibility(View.GONE);
                }
                if (progress >= 100) {
                    customBrowserActivity.binding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    customBrowserActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // The refresh spinner stops once half the page has loaded rather than waiting for
                // completion; below 50 nothing changes.
                if (progress >= 50) {
                    ((SwipeRefreshLayout) ((WebActivity) this.host).binding.refreshLayout).setRefreshing(false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        switch (this.action) {
            case 0:
                // Null or whitespace-only titles are ignored, so the previous title stays.
                if (title != null && !title.trim().isEmpty()) {
                    ((CustomBrowserActivity) this.host).binding.titleText.setText(title);
                    return;
                }
                return;
            default:
                super.onReceivedTitle(webView, title);
                return;
        }
    }
}
