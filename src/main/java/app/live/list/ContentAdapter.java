/*
 * Feeds a RecyclerView in one of three modes fixed by which constructor ran: link options
 * (mode 0), notifications (1) or playlists (2). What data and source hold depends on the mode.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on the same mode, so each
 * cast only holds for objects stored by the matching constructor. onCreateViewHolder inflates the
 * mode's layout into the mode's holder type. onBindViewHolder casts the holder back, fills its
 * views and attaches click listeners that carry the position or item to their handlers.
 */
package app.live.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.config.ApiCredentials;
import app.config.PlaylistItem;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.shared.TaggedDelegate;

import com.rallevan.live.room.db.AppDatabase;
import com.google.android.material.card.MaterialCardView;

import common.ScreenBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import notifications.NotificationItem;

import androidx.recyclerview.widget.RecyclerView;

import transport.cct.TaggedDispatcher;

import androidx.viewbinding.ViewBindings;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: link options, 1: notifications, 2: playlists
    public final int mode;
    public final Context context;
    /**
     * Mode 0 stores the caller's ApiCredentials list here, mode 1 the AppDatabase instance, and
     * mode 2 a private copy of the PlaylistItem list.
     */
    public Object data;
    /**
     * Mode 0 stores the TaggedDispatcher whose target ItemClickListener reads, mode 1 the
     * NotificationItem list that rows are counted and read from, and mode 2 the TaggedDelegate.
     */
    public Object source;

    public ContentAdapter(Context context, List list) {
        super();
        this.mode = 1;
        this.context = context;
        this.source = list;
        this.data = AppDatabase.getInstance(context);
    }

    public ContentAdapter(Context context, ArrayList arrayList, TaggedDelegate delegate) {
        super();
        this.mode = 2;
        this.context = context;
        // Copying means later changes to the caller's list do not reach this adapter, unlike modes
        // 0 and 1, which keep the caller's list itself.
        this.data = new ArrayList(arrayList);
        this.source = delegate;
    }

    public ContentAdapter(Context context, ArrayList arrayList, TaggedDispatcher dispatcher) {
        super();
        this.mode = 0;
        this.context = context;
        this.data = arrayList;
        this.source = dispatcher;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                // Notification mode counts from source, because data holds the database in that
                // mode.
                return ((List) this.source).size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return position;
            case 1:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type; onCreateViewHolder ignores the type it receives
        // and picks the layout from mode alone.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
                ApiCredentials credentials = (ApiCredentials) ((ArrayList) this.data).get(position);
                String key = credentials.key;
                String value = credentials.value;
                ScreenBinding binding = linkViewHolder.binding;
                TextView titleView = (TextView) binding.titleView;
                ImageView iconView = (ImageView) binding.iconView;
                TextView badgeView = (TextView) binding.badgeView;
                titleView.setText(key);
                // TextUtils.isEmpty is true for both null and empty. A credential with no value
                // gets a white icon and a hidden badge. With key "A" and value "B", the icon is
                // tinted with the app color and the badge shows "B".
                if (TextUtils.isEmpty(value)) {
                    int colorRes = ColorIds.white;
                    Drawable drawable = iconView.getDrawable();
                    if (drawable != null) {
                        // mutate gives this view its own drawable state, so the tint does not
                        // spread to other views sharing the same resource drawable.
                        Drawable tinted = drawable.mutate();
                        tinted.setTint(this.context.getColor(colorRes));
                        iconView.setImageDrawable(tinted);
                    }
                    badgeView.setVisibility(View.GONE);
                } else {
                    int colorRes = ColorIds.app_color;
                    Drawable drawable = iconView.getDrawable();
                    if (drawable != null) {
                        Drawable tinted = drawable.mutate();
                        tinted.setTint(this.context.getColor(colorRes));
                        iconView.setImageDrawable(tinted);
                    }
                    badgeView.setText(value);
                    badgeView.setVisibility(View.VISIBLE);
                }
                ((LinearLayout) binding.rootView).setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            case 1:
                NotificationHolder notificationHolder = (NotificationHolder) holder;
                NotificationItem notificationItem = (NotificationItem) ((List) this.source).get(position);
                notificationHolder.unreadMark.setVisibility(notificationItem.read ? View.GONE : View.VISIBLE);
                String title = notificationItem.title;
                String message = notificationItem.message;
                long timestamp = notificationItem.timestamp;
                notificationHolder.title.setText(title);
                notificationHolder.subtitle.setText(message);
                try {
                    // Date treats the timestamp as milliseconds since the epoch, so 0 shows as
                    // 01/01/1970 00:00:00 when the default zone is UTC. If formatting throws, the
                    // date keeps whatever text it had.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    notificationHolder.date.setText(simpleDateFormat.format(new Date(timestamp)));
                } catch (Exception ignored) {
                }
                notificationHolder.card.setOnClickListener(new com.rallevan.live.dialog.DialogClickListener(this, notificationItem, notificationHolder, 3));
                return;
            default:
                PlaylistItemHolder playlistItemHolder = (PlaylistItemHolder) holder;
                PlaylistItem playlistItem = (PlaylistItem) ((ArrayList) this.data).get(position);
                String name = playlistItem.name;
                String url = playlistItem.url;
                String username = playlistItem.username;
                String password = playlistItem.password;
                playlistItemHolder.title.setText(name);
                // The card listener receives the url, name and credentials; the edit button
                // listener also receives the position and the PlaylistItem itself.
                playlistItemHolder.card.setOnClickListener(new M3uLoadClickListener(this, url, name, username, password));
                playlistItemHolder.editButton.setOnClickListener(new EditPlaylistClickListener(position, this, name, url, username, password, playlistItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        switch (this.mode) {
            case 0:
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View linkView = LayoutInflater.from(this.context).inflate(LayoutIds.item_link_option, viewGroup, false);
                int viewId = ViewIds.badgeText;
                // viewId always holds the ID of the latest lookup, so the exception below names
                // the first missing child. For example, a found badgeText with a missing iconTv
                // reports iconTv.
                TextView badgeView = (TextView) ViewBindings.findChildViewById(linkView, viewId);
                if (badgeView != null) {
                    viewId = ViewIds.iconTv;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(linkView, viewId);
                    if (iconView != null) {
                        // The cast assumes the layout's root is a LinearLayout; that root also
                        // serves as the holder's itemView and as the click target set in bind.
                        LinearLayout rootLayout = (LinearLayout) linkView;
                        viewId = ViewIds.streamTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(linkView, viewId);
                        if (titleView != null) {
                            ScreenBinding binding = new ScreenBinding(rootLayout, badgeView, iconView, rootLayout, titleView, 22);
                            LinkViewHolder linkViewHolder = new LinkViewHolder(rootLayout);
                            linkViewHolder.binding = binding;
                            return linkViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(linkView.getResources().getResourceName(viewId)));
            case 1:
                // Notification and playlist rows use findViewById with no null checks, so a
                // missing child only shows up as a NullPointerException during bind.
                View notificationView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_noti, viewGroup, false);
                NotificationHolder notificationHolder = new NotificationHolder(notificationView);
                notificationHolder.card = (MaterialCardView) notificationView.findViewById(ViewIds.noti_card);
                notificationHolder.title = (TextView) notificationView.findViewById(ViewIds.title);
                notificationHolder.subtitle = (TextView) notificationView.findViewById(ViewIds.content);
                notificationHolder.date = (TextView) notificationView.findViewById(ViewIds.date);
                notificationHolder.unreadMark = notificationView.findViewById(ViewIds.read);
                return notificationHolder;
            default:
                View playlistView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_playlist, viewGroup, false);
                PlaylistItemHolder playlistItemHolder = new PlaylistItemHolder(playlistView);
                playlistItemHolder.card = (CardView) playlistView.findViewById(ViewIds.playlist_card);
                playlistItemHolder.title = (TextView) playlistView.findViewById(ViewIds.playlist_name);
                playlistItemHolder.editButton = (ImageButton) playlistView.findViewById(ViewIds.edit_btn);
                return playlistItemHolder;
        }
    }
}
