/*
 * Stand-in for RxAndroid's HandlerScheduler on the main looper: work is posted to the main thread.
 */
package ze;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class e_2 extends Scheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Scheduler delegate = Schedulers.from(this.handler::post);

    @Override
    public Worker createWorker() {
        return this.delegate.createWorker();
    }
}
