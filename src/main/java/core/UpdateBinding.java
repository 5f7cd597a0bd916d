/*
 * View binding of layout fragment_update (UpdateDialogFragment), one field per bound view.
 */
package core;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds view references only: nothing is inflated or looked up here, and the fields never change
 * after construction.
 */
public final class UpdateBinding {
   public final ConstraintLayout rootView;
   public final TextView changelogTxt;
   public final ImageButton closeBtn;
   public final LinearProgressIndicator downloadProgress;
   public final MaterialButton laterBtn;
   public final TextView percentTxt;
   public final LinearLayout progressContainer;
   public final TextView sizeTxt;
   public final MaterialButton updateBtn;
   public final LinearLayout updateContainer;
   public final TextView updateTxt;
   public final MaterialButton webBtn;

   /**
    * After rootView the parameters run in alphabetical order. Four TextView, three MaterialButton
    * and two LinearLayout parameters share types, so two swapped arguments of one type compile
    * without error; keep calls in this order.
    */
   public UpdateBinding(ConstraintLayout rootView, TextView changelogTxt, ImageButton closeBtn, LinearProgressIndicator downloadProgress,
                        MaterialButton laterBtn, TextView percentTxt, LinearLayout progressContainer, TextView sizeTxt,
                        MaterialButton updateBtn, LinearLayout updateContainer, TextView updateTxt, MaterialButton webBtn) {
      this.rootView = rootView;
      this.changelogTxt = changelogTxt;
      this.closeBtn = closeBtn;
      this.downloadProgress = downloadProgress;
      this.laterBtn = laterBtn;
      this.percentTxt = percentTxt;
      this.progressContainer = progressContainer;
      this.sizeTxt = sizeTxt;
      this.updateBtn = updateBtn;
      this.updateContainer = updateContainer;
      this.updateTxt = updateTxt;
      this.webBtn = webBtn;
   }
}
