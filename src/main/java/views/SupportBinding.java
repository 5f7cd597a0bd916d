/*
 * View binding of the support screen (activity_support): the views SupportActivity fills or wires
 * after checking that the layout has all of its parts.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.button.MaterialButton;

/**
 * Stores the support screen's nine views as final fields, each set once in the constructor.
 */
public final class SupportBinding {
   public final FrameLayout root;
   public final AppCompatButton btnClickHere;
   public final ImageButton btnClose;
   public final MaterialButton btnHowToOpenAds;
   public final MaterialButton btnJoinTelegram;
   public final View spacer;
   public final TextView tvAdFrequency;
   public final TextView tvCountdown;
   public final TextView tvInstructions;

   /**
    * The constructor assigns its arguments in field order with no checks. Three TextViews and two
    * MaterialButtons share a type, so a swapped argument at the call site compiles and lands in
    * the wrong field unnoticed.
    */
   public SupportBinding(FrameLayout root, AppCompatButton btnClickHere, ImageButton btnClose, MaterialButton btnHowToOpenAds,
                          MaterialButton btnJoinTelegram, View spacer, TextView tvAdFrequency, TextView tvCountdown,
                          TextView tvInstructions) {
      this.root = root;
      this.btnClickHere = btnClickHere;
      this.btnClose = btnClose;
      this.btnHowToOpenAds = btnHowToOpenAds;
      this.btnJoinTelegram = btnJoinTelegram;
      this.spacer = spacer;
      this.tvAdFrequency = tvAdFrequency;
      this.tvCountdown = tvCountdown;
      this.tvInstructions = tvInstructions;
   }
}
