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
import r4.b0_2;
import r4.z0_2;

public final class BlockedAppsAdapter extends b0_2 {
   public final List items;

   public BlockedAppsAdapter(List items) {
      this.items = items;
   }

   @Override
   public final int a() {
      return this.items.size();
   }

   @Override
   public final long b(int position) {
      return (long) position;
   }

   @Override
   public final void e(z0_2 holder, int position) {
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
   public final z0_2 f(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_blocked_app, parent, false);
      BlockedAppHolder holder = new BlockedAppHolder(view);
      holder.appLogo = (ShapeableImageView) view.findViewById(ViewIds.appLogo);
      holder.appName = (TextView) view.findViewById(ViewIds.appName);
      return holder;
   }
}
