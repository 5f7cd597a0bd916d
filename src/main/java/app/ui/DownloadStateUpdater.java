/*
 * Applies a download outcome to the update dialog held in the holder's target, choosing the change
 * by mode. Mode 0 handles a failed download: it clears the dialog's flags, hides the progress
 * area, re-enables the buttons and shows a toast that includes the message. Any other mode shows
 * the progress area and resets it to 0%, with the message as the status text.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.core.DispatchHolder;

public final class DownloadStateUpdater implements Runnable {

    public final DispatchHolder holder;
    public final String message;
    public final int mode;

    public DownloadStateUpdater(DispatchHolder holder, String message, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The cast requires that the holder was built for an UpdateDialogFragment; any
                // other target type throws ClassCastException.
                UpdateDialogFragment dialog = (UpdateDialogFragment) holder.target;
                dialog.downloading = false;
                // dismissable stays false after a failure, so the case 2 button in
                // UpdateClickListener keeps taking its dismiss path rather than installing.
                dialog.dismissable = false;
                dialog.binding.progressContainer.setVisibility(View.GONE);
                dialog.binding.updateContainer.setVisibility(View.VISIBLE);
                dialog.binding.updateBtn.setEnabled(true);
                dialog.binding.updateBtn.setText("Install update");
                dialog.binding.webBtn.setEnabled(true);
                // Remind-later is shown and enabled only when remindState is 0, and removed from
                // the layout otherwise.
                if (dialog.remindState == 0) {
                    dialog.binding.laterBtn.setText("Remind me later");
                    dialog.binding.laterBtn.setEnabled(true);
                    dialog.binding.laterBtn.setVisibility(View.VISIBLE);
                } else {
                    dialog.binding.laterBtn.setVisibility(View.GONE);
                }
                // A null or empty message gives only the plain failure text.
                dialog.showToast(TextUtils.isEmpty(message) ? "Download failed"
                        : "Download failed: " + message);
                break;
            }
            default: {
                UpdateDialogFragment dialog = (UpdateDialogFragment) holder.target;
                dialog.binding.progressContainer.setVisibility(View.VISIBLE);
                dialog.binding.sizeTxt.setText(TextUtils.isEmpty(message) ? "" : message);
                dialog.binding.percentTxt.setText("0%");
                dialog.binding.downloadProgress.setProgress(0);
                break;
            }
        }
    }
}
