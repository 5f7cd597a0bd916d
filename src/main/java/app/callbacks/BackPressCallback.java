/*
 * Back handling for several screens, chosen by the action code, with the host cast to the matching
 * activity type: code 0 is the custom browser, 1 the main screen, 2 the player, 3 the TV screen,
 * and any other code the web screen. The superclass is constructed with true, and
 * handleOnBackPressed() does the work for whichever code was given. The web-view screens step back through history first and
 * leave only when none is left. The TV screen asks for a second back before it finishes.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.rallevan.live.activities.CustomBrowserActivity;
import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.activities.WebActivity;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final int action;
    public final AppCompatActivity host;

    public BackPressCallback(AppCompatActivity host, int action) {
        super(true);
        this.action = action;
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.action) {
            case 0:
                CustomBrowserActivity customBrowserActivity = (CustomBrowserActivity) this.host;
                if (customBrowserActivity.binding.webView.canGoBack()) {
                    customBrowserActivity.binding.webView.goBack();
                    return;
                } else {
                    customBrowserActivity.closeBrowser();
                    return;
                }
            case 1:
                ((MainActivity) this.host).handleBackPressed();
                return;
            case 2:
                ((PlayerActivity) this.host).handleBack();
                return;
            case 3:
                TvActivity tvActivity = (TvActivity) this.host;
                // A selected index other than -1 is reset to 0; -1 is left as it is.
                if (tvActivity.selectedIndex != -1) {
                    tvActivity.selectedIndex = 0;
                }
                // An open search field takes priority: this back clears and hides it, restores the
                // title, drops focus and hides the keyboard, all without leaving the screen.
                if (((AppCompatEditText) tvActivity.binding.searchView).getVisibility() == View.VISIBLE) {
                    ((AppCompatEditText) tvActivity.binding.searchView).setText("");
                    ((AppCompatImageView) tvActivity.binding.searchImg).setVisibility(View.GONE);
                    ((AppCompatEditText) tvActivity.binding.searchView).setVisibility(View.GONE);
                    tvActivity.binding.titleView.setVisibility(View.VISIBLE);
                    ((AppCompatEditText) tvActivity.binding.searchView).clearFocus();
                    ((InputMethodManager) tvActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((AppCompatEditText) tvActivity.binding.searchView).getWindowToken(), 0);
                    return;
                }
                // When a previous back has already set backPressedOnce, this back finishes the
                // screen.
                if (tvActivity.backPressedOnce) {
                    tvActivity.finish();
                    return;
                } else if (tvActivity.navigationController.isAtHome()) {
                    Toast.makeText(tvActivity, "Tap again to exit", Toast.LENGTH_SHORT).show();
                    tvActivity.backPressedOnce = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, tvActivity), 2000);
                    return;
                } else {
                    return;
                }
            default:
                WebActivity webActivity = (WebActivity) this.host;
                // With no history left, the web screen finishes instead of going back.
                if (((WebView) webActivity.binding.webView).canGoBack()) {
                    ((WebView) webActivity.binding.webView).goBack();
                    return;
                } else {
                    webActivity.finish();
                    return;
                }
        }
    }
}
