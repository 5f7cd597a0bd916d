/*
 * Runs the countdown of an event card: until the start it shows the time left in the card's
 * status (for example "02:05:09", or "1d 02:05:09" a day or more ahead); from the start on it
 * shows "Live" with the live animation. stop cancels a card's countdown before it is bound again
 * or recycled.
 */
package app.config2;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Date;
import java.util.Locale;

import holder.BaseViewHolder;

public final class CountdownHelper {
   private CountdownHelper() {
   }

   public static void start(BaseViewHolder holder, String startDate, String startTime) {
      stop(holder);
      Date start = DateUtils.parse(startDate, startTime);
      if (start == null) {
         return;
      }
      long left = start.getTime() - DateUtils.now();
      if (left <= 0) {
         showLive(holder);
         return;
      }
      showLeft(holder, left);
      holder.countdown = new CountDownTimer(left, 1000) {
         @Override
         public void onTick(long millisUntilFinished) {
            showLeft(holder, millisUntilFinished);
         }

         @Override
         public void onFinish() {
            holder.countdown = null;
            showLive(holder);
         }
      }.start();
   }

   public static void stop(BaseViewHolder holder) {
      if (holder.countdown != null) {
         holder.countdown.cancel();
         holder.countdown = null;
      }
   }

   static void showLeft(BaseViewHolder holder, long millis) {
      long seconds = (millis + 999) / 1000;
      long days = seconds / 86400;
      String text = String.format(Locale.US, "%02d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
      if (holder.eventStatus != null) {
         holder.eventStatus.setText(days > 0 ? days + "d " + text : text);
      }
      if (holder.liveAnimation != null) {
         holder.liveAnimation.setVisibility(View.GONE);
      }
   }

   static void showLive(BaseViewHolder holder) {
      if (holder.eventStatus != null) {
         holder.eventStatus.setText("Live");
      }
      if (holder.liveAnimation != null) {
         holder.liveAnimation.setVisibility(View.VISIBLE);
         holder.liveAnimation.playAnimation();
      }
   }
}
