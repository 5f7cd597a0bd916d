/*
 * Stand-in for the RealTime library's RetryWithDelay: a failed time request is retried after
 * RealTime's retry delay, doubling on each further failure (at most ten minutes).
 */
package request;

import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import ir.programmerplus.realtime.RealTime;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class ServerRequestHandler implements Function<Flowable<Throwable>, Publisher<?>> {
    public final String server;
    public int attempts;

    public ServerRequestHandler(String server) {
        this.server = server;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(error -> {
            RealTime realTime = RealTime.instance;
            long delay = realTime != null ? realTime.retryDelayMillis : 30000L;
            delay = Math.min(delay << Math.min(this.attempts, 10), 600000L);
            this.attempts++;
            Log.d("RealTime", "Retrying " + this.server + " in " + delay + " ms: " + error);
            return Flowable.timer(delay, TimeUnit.MILLISECONDS);
        });
    }
}
