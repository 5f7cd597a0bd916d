/*
 * Row holder for one blocked app. The logo and name fields start null and are assigned by the
 * adapter right after construction.
 */
package app.live.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class BlockedAppHolder extends RecyclerView.ViewHolder {
   public ShapeableImageView appLogo;
   public TextView appName;

   public BlockedAppHolder(View view) {
      super(view);
   }
}
