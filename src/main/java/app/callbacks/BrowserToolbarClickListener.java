/*
 * Handles the browser screen's toolbar buttons, one listener instance per button, with the action
 * code choosing the behaviour: 0 steps back in the web view's history, 1 reloads, 2 closes the
 * browser, and any other code hands the current page to an external app.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rallevan.live.activities.CustomBrowserActivity;

public final class BrowserToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final CustomBrowserActivity activity;

    public BrowserToolbarClickListener(CustomBrowserActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CustomBrowserActivity customBrowserActivity = this.activity;
        switch (action) {
            case 0:
                // With no history to go back to, the tap does nothing instead of closing the
                // screen.
                if (customBrowserActivity.binding.webView.canGoBack()) {
                    customBrowserActivity.binding.webView.goBack();
                    return;
                }
                return;
            case 1:
                customBrowserActivity.binding.webView.reload();
                return;
            case 2:
                customBrowserActivity.closeBrowser();
                return;
            default:
                String url = customBrowserActivity.binding.webView.getUrl();
                // A null or empty address means no page is loaded yet, so nothing is launched.
                if (url != null && !url.isEmpty()) {
                    try {
                        customBrowserActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
