/*
 * Base of the two event card holders of EventListAdapter mode 0. It looks up the date, time,
 * status and live animation views every event card layout carries, keeps the bound position and
 * the running countdown (CountdownHelper), and fills the date and time for an event.
 */
package holder;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.config.EventItem;
import app.config2.DateUtils;
import app.resources.ViewIds;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
   public TextView eventDate;
   public TextView eventTime;
   public TextView eventStatus;
   public LottieAnimationView liveAnimation;
   public int boundPosition = -1;
   /** The countdown CountdownHelper runs for this card, or null. */
   public CountDownTimer countdown;

   public BaseViewHolder(View itemView) {
      super(itemView);
      this.eventDate = itemView.findViewById(ViewIds.eventDate);
      this.eventTime = itemView.findViewById(ViewIds.eventTime);
      this.eventStatus = itemView.findViewById(ViewIds.event_status);
      this.liveAnimation = itemView.findViewById(ViewIds.live_anim_view);
   }

   /** Shows the event's local start date and twelve-hour start time, and clears the status. */
   public final void bindEvent(EventItem event) {
      String[] parts = DateUtils.normalizeDateTime(event.startDate + "|" + event.startTime).split("\\|");
      if (this.eventDate != null) {
         this.eventDate.setText(parts[0]);
      }
      if (this.eventTime != null) {
         this.eventTime.setText(parts.length > 1 ? DateUtils.toTwelveHour(parts[1]) : "");
      }
      if (this.eventStatus != null) {
         this.eventStatus.setText("");
      }
      if (this.liveAnimation != null) {
         this.liveAnimation.setVisibility(View.GONE);
      }
   }
}
