/*
 * Download listener that turns progress events for an update download into UI updates on an update
 * dialog. Each reported event builds an update object for the dialog that owns the dispatch
 * holder. It posts that object to the dialog's main handler wrapped in a TaskRunner, so all UI
 * work runs on that handler's thread. Errors, completion, progress percentage and a human-readable
 * total size are reported. Cancel, pause, retry and start are ignored.
 */
package app.web;

import java.util.List;

import app.callbacks.DispatchRunnable;
import app.core.DispatchHolder;
import app.dispatch.TaskRunner;
import app.ui.DownloadStateUpdater;
import app.ui.UpdateDialogFragment;
import app.update.ApkUpdater;

import download.DownloadListener;
import download.FailureCause;

import progress.ProgressUpdate;

import retry.RetryReason;

import transfer.DownloadTask;

public final class ProgressReporter implements DownloadListener {
    public final ApkUpdater updater;
    public final DispatchHolder holder;

    public ProgressReporter(ApkUpdater updater, DispatchHolder holder) {
        this.updater = updater;
        this.holder = holder;
    }

    @Override // DownloadListener
    public final void onCancel(DownloadTask download) {
    }

    @Override // DownloadListener
    public final void onError(DownloadTask download, FailureCause cause, Throwable error) {
        // The holder's target must be an UpdateDialogFragment, or the cast fails.
        UpdateDialogFragment fragment = (UpdateDialogFragment) this.holder.target;
        // Passes the error's message, which may be null, with flag 0; onSize uses flag 1 for the
        // size text.
        DownloadStateUpdater stateUpdater = new DownloadStateUpdater(this.holder, error.getMessage(), 0);
        fragment.mainHandler.post(new TaskRunner(12, fragment, stateUpdater));
    }

    @Override // DownloadListener
    public final void onFinish(DownloadTask download) {
        UpdateDialogFragment fragment = (UpdateDialogFragment) this.holder.target;
        DispatchRunnable task = new DispatchRunnable(19, this.holder);
        fragment.mainHandler.post(new TaskRunner(12, fragment, task));
    }

    @Override // DownloadListener
    public final void onPause(DownloadTask download) {
    }

    @Override // DownloadListener
    public final void onProgress(DownloadTask download, long previousOffset, long newOffset) {
        long downloaded = download.downloadedBytes;
        long total = download.totalBytes;
        // Returns -1 for an unknown total below 1, and 0 before any bytes arrive. It returns 100
        // once downloaded reaches or passes the total, and otherwise truncates the ratio: 999 of
        // 1000 bytes gives 99, 512 of 2048 gives 25.
        int percent = total < 1 ? -1 : downloaded < 1 ? 0 : downloaded >= total ? 100 : (int) ((downloaded / ((double) total)) * 100.0d);
        UpdateDialogFragment fragment = (UpdateDialogFragment) this.holder.target;
        ProgressUpdate progressUpdate = new ProgressUpdate(percent, 3, this.holder);
        fragment.mainHandler.post(new TaskRunner(12, fragment, progressUpdate));
    }

    @Override // DownloadListener
    public final void onRetry(DownloadTask download, RetryReason reason, int attempt) {
    }

    @Override // DownloadListener
    public final void onSize(DownloadTask download, List list, int chunksCount) {
        String sizeText;
        long total = download.totalBytes;
        this.updater.getClass();
        double kilobytes = total / 1024.0d;
        double megabytes = kilobytes / 1024.0d;
        double gigabytes = megabytes / 1024.0d;
        // Thresholds are powers of 1024: 1024, 1024² = 1048576, 1024³ = 1073741824 and 1024⁴ =
        // 1099511627776. For example, 1536 gives "1.50 KB" and 5242880 gives "5.00 MB".
        // String.format uses the default locale, so the decimal separator may be a comma.
        if (total < 1024) {
            sizeText = total + " B";
        } else if (total < 1048576) {
            sizeText = String.format("%.2f KB", Double.valueOf(kilobytes));
        } else if (total < 1073741824) {
            sizeText = String.format("%.2f MB", Double.valueOf(megabytes));
        } else {
            sizeText = total < 1099511627776L ? String.format("%.2f GB", Double.valueOf(gigabytes)) : String.format("%.2f TB", Double.valueOf(gigabytes / 1024.0d));
        }
        UpdateDialogFragment fragment = (UpdateDialogFragment) this.holder.target;
        DownloadStateUpdater stateUpdater = new DownloadStateUpdater(this.holder, sizeText, 1);
        fragment.mainHandler.post(new TaskRunner(12, fragment, stateUpdater));
    }

    @Override // DownloadListener
    public final void onStart(DownloadTask download, boolean accepted) {
    }
}
