/*
 * Measurement component that holds upload timing state. The constructor builds a Stopwatch linked
 * back to this scheduler, with a task and with start and last times both set from elapsed
 * realtime, plus a binding to this scheduler. The handler is created lazily on the main looper by
 * ensureHandler.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.y6_2;

import common.CaseRunnable;
import ui.FloatingPlayerBinding;

public final class UploadScheduler extends MeasurementComponent {

    public y6_2 handler;

    public boolean enabled = true;

    public final CaseRunnable task = new CaseRunnable(24, this);

    public final Stopwatch stopwatch;

    public final FloatingPlayerBinding binding;

    public UploadScheduler(MeasurementRuntime measurementRuntime) {
        super(measurementRuntime);
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.scheduler = this;
        MeasurementRuntime runtime = (MeasurementRuntime) this.runtime;
        stopwatch.task = new StopwatchTask(stopwatch, runtime, 0);
        runtime.clock.getClass();
        stopwatch.lastTime = stopwatch.startTime = SystemClock.elapsedRealtime();
        this.stopwatch = stopwatch;
        this.binding = new FloatingPlayerBinding(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Requires the component to be initialized, since checkInitialized runs first; repeated calls
     * keep the existing handler.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new y6_2(Looper.getMainLooper(), 0);
        }
    }
}
