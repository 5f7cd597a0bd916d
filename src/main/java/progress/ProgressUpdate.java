/*
 * Shows a download percentage on the update dialog held by the holder (ProgressReporter posts it
 * through TaskRunner 12). kind 3 is the update dialog; a negative percent (unknown total) leaves
 * the bar and text as they are.
 */
package progress;

import app.core.DispatchHolder;
import app.ui.UpdateDialogFragment;

public final class ProgressUpdate implements Runnable {
   public final int percent;
   public final int kind;
   public final DispatchHolder holder;

   public ProgressUpdate(int percent, int kind, DispatchHolder holder) {
      this.percent = percent;
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      UpdateDialogFragment dialog = (UpdateDialogFragment) holder.target;
      if (percent >= 0) {
         dialog.binding.downloadProgress.setProgress(percent);
         dialog.binding.percentTxt.setText(percent + "%");
      }
   }
}
