/*
 * Forwards a click to another view, told apart by kind. 0: a tap anywhere on a list banner card
 * acts as a tap on its image, whose listener opens the ad's action.
 */
package app.config2;

import android.view.View;
import android.widget.ImageView;

import bindings.BannerBinding;

public final class ClickDelegate implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDelegate(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         default:
            ((ImageView) ((BannerBinding) this.target).bannerImage).performClick();
            return;
      }
   }
}
