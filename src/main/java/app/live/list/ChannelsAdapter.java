/*
 * Lists channels with an optional ad banner placed after 12 rows. updateChannels re-runs setItems,
 * which recomputes the banner slot, and then calls notifyDataSetChanged(). Row creation picks a banner holder or a
 * channel card by view type. Binding shows the channel's text and logo and attaches a click
 * listener and a long-click listener. dialogLauncher and lastQuery are public and set from
 * outside.
 */
package app.live.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.DialogActionListener;

import java.util.ArrayList;
import java.util.List;

import app.config.EventInfo;
import app.config2.ConfigUtils;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.web.ImageLoader;
import app.callbacks.ChannelSelectListener;

public final class ChannelsAdapter extends AdBannerAdapter {
   public ChannelSelectListener dialogLauncher;
   public String lastQuery;
   public final FragmentActivity activity;
   public final boolean isTvDevice;
   public final ProApplication app;

   public ChannelsAdapter(FragmentActivity activity, ArrayList channels, String adSetting) {
      // 12 is the preferred banner index; setItems clamps it to the list size.
      super(activity, adSetting, "channels", 12);
      this.activity = activity;
      this.isTvDevice = ConfigUtils.isTv(activity);
      this.app = ProApplication.instance;
      this.setItems(channels);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof BannerHolder) {
         this.bindBanner((BannerHolder) holder);
      } else {
         // Positions other than adIndex hold EventInfo objects, and the banner's null entry is
         // routed to bindBanner above.
         EventInfo channel = (EventInfo) this.items.get(position);
         ChannelHolder channelHolder = (ChannelHolder) holder;
         TextView title = channelHolder.title;
         View card = channelHolder.card;
         ImageView icon = channelHolder.icon;
         // The title text comes from the eventId field and the logo address from the title field.
         title.setText(channel.eventId);
         title.setSelected(true);
         String logoUrl = channel.title;
         FragmentActivity activity = this.activity;
         // Without a logo address, the bundled icon drawable is loaded into the image instead.
         if (logoUrl == null) {
            Glide.with(activity).load(DrawableIds.icon).into(icon);
         } else {
            ImageLoader.loadIcon(activity, logoUrl, icon);
         }

         // A new listener pair on each bind captures the current channel, so a recycled card acts
         // on the channel it now shows.
         card.setOnClickListener(new DialogActionListener(5, this, channel));
         card.setOnLongClickListener(new ChannelLongClickListener(this, channel));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 2) {
         return createBannerHolder(parent);
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_channel, parent, false);
         return new ChannelHolder(view);
      }
   }

   /**
    * Replacing the rows also recomputes adIndex, since setItems clears it before deciding again.
    */
   public final void updateChannels(List channels) {
      this.setItems(channels);
      this.notifyDataSetChanged();
   }
}
