/*
 * Handles clicks on the support screen, with the mode fixed at construction choosing the action.
 * Mode 0 continues to playback. Modes 1 and 2 open the Telegram link or the tutorialUrl value
 * outside the app, and any other mode shows an interstitial ad.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.SupportActivity;
import com.rallevan.live.services.FloatingPlayer;

public final class SupportClickListener implements View.OnClickListener {
  public final int mode;
  public final SupportActivity activity;

  public SupportClickListener(SupportActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SupportActivity activity = this.activity;
    switch (mode) {
      case 0: {
        // With no direct ad URL the screen simply closes. Otherwise the original launch intent is
        // reused and sent to the player activity, or to the floating player service when
        // isPlayerActivity is false. A missing extra defaults to the activity.
        if (TextUtils.isEmpty(activity.directAdUrl)) {
          activity.finish();
        } else {
          if (activity.launchIntent.getBooleanExtra("isPlayerActivity", true)) {
            activity.launchIntent.setClass(activity, PlayerActivity.class);
            activity.startActivity(activity.launchIntent);
          } else {
            activity.launchIntent.setClass(activity, FloatingPlayer.class);
            activity.startService(activity.launchIntent);
          }
          activity.finish();
        }
        break;
      }
      case 1: {
        activity.openUrlExternally(activity.appConfig.telegramUrl);
        break;
      }
      case 2: {
        activity.openUrlExternally(activity.appConfig.tutorialUrl);
        break;
      }
      default: {
        activity.showInterstitialAd();
        break;
      }
    }
  }
}
