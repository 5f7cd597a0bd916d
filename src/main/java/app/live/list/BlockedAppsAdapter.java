/*
 * Shows installed apps by name and icon. The row-creation override inflates the blocked-app layout
 * into a BlockedAppHolder and looks up its two views. The bind override then fills them from the
 * InstalledApp at that position. The list is held by reference, not copied.
 */
package app.live.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.config.InstalledApp;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.recyclerview.widget.RecyclerView;

public final class BlockedAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List items;

   public BlockedAppsAdapter(List items) {
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      return (long) position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BlockedAppHolder appHolder = (BlockedAppHolder) holder;
      // Every position holds an InstalledApp; this adapter inserts no placeholder rows.
      InstalledApp app = (InstalledApp) this.items.get(position);
      appHolder.appName.setText(app.appName);
      Drawable icon = app.icon;
      if (icon != null) {
         appHolder.appLogo.setImageDrawable(icon);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_blocked_app, parent, false);
      BlockedAppHolder holder = new BlockedAppHolder(view);
      holder.appLogo = (ShapeableImageView) view.findViewById(ViewIds.appLogo);
      holder.appName = (TextView) view.findViewById(ViewIds.appName);
      return holder;
   }
}
