/*
 * Turns each java.util.Timer tick into a post of the wrapped DispatchTask to the handler, so the
 * action runs on that handler's thread rather than the timer thread.
 */
package app.slider;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerPostTask extends TimerTask {
    public final Handler handler;
    public final DispatchTask task;

    public HandlerPostTask(Handler handler, DispatchTask task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        handler.post(task);
    }
}
