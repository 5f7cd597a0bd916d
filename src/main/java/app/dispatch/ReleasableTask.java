/*
 * Pairs a host with a callback for code 0 of TaskRunner, whose released flag stops later work.
 * release() posts DispatchRunnable code 7 for this task on the host's handler through
 * Util.postOrRun.
 */
package app.dispatch;

import android.os.Handler;

import app.callbacks.DispatchRunnable;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class ReleasableTask implements DrmSessionManager.DrmSessionReference {
    public final TaskHost host;
    public final TaskCallback callback;
    public DetailFragment pending;
    public boolean released;

    public ReleasableTask(TaskHost host, TaskCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void release() {
        Handler handler = host.handler;
        handler.getClass();
        Util.postOrRun(handler, new DispatchRunnable(7, this));
    }
}
