/*
 * Handles clicks on the splash screen's buttons, with the mode fixed at construction choosing the
 * action. Mode 0 hides the retry panel and fetches the remote config again. Mode 1 opens the
 * stored Telegram link, and any other mode clears the app's data.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rallevan.live.activities.SplashActivity;

import app.config2.AppUtils;

public final class SplashClickListener implements View.OnClickListener {
  public final int mode;
  public final SplashActivity activity;

  public SplashClickListener(SplashActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SplashActivity activity = this.activity;
    switch (mode) {
      case 0: {
        ((LinearLayout) activity.binding.errorContainer).setVisibility(View.GONE);
        activity.fetchFirebaseConfig();
        break;
      }
      case 1: {
        try {
          // If no app can handle the link, or the link cannot be used, the exception's message is
          // shown as a short toast instead of crashing the splash screen.
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.launchInfo.telegramUrl)));
        } catch (Exception e) {
          Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        break;
      }
      default: {
        AppUtils.onClearDataClick(activity);
        break;
      }
    }
  }
}
