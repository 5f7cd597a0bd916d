/*
 * Row holder for one blocked app. The logo and name fields start null and are assigned by the
 * adapter right after construction.
 */
package app.live.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import r4.z0_2;

public final class BlockedAppHolder extends z0_2 {
   public ShapeableImageView appLogo;
   public TextView appName;

   public BlockedAppHolder(View view) {
      super(view);
   }
}
