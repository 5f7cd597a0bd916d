/*
 * Reacts to connectivity changes for one RealTime instance and also receives the times its
 * requests produce. On a true signal it builds one request pipeline per configured NTP server and
 * per time server. Each pipeline pairs a TimeRequest and a ServerRequestHandler with a
 * RequestCanceller of the matching mode, is subscribed at once, and its observer is added to the
 * shared realTime.disposables object. On a false signal it calls c on that same object. Every
 * pipeline's observer wraps a fresh NetworkObserver, whose accept forwards the received Long to
 * realTime.onTimeReceived, together with a separate error callback.
 */
package timesync;

import android.util.Log;

import androidx.lifecycle.Observer;

import callbacks.IndexedCallbacks;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import ir.programmerplus.realtime.RealTime;

import java.util.LinkedHashSet;

import request.ServerRequestHandler;

public final class NetworkObserver implements Observer, Consumer {
    /**
     * The instance whose flags, server sets, disposables and time callback every method here
     * reads; it is shared by every NetworkObserver created in onChanged.
     */
    public final RealTime realTime;

    public NetworkObserver(RealTime realTime) {
        this.realTime = realTime;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes each delivered value is a Long, so any other type throws
        // ClassCastException instead of reaching onTimeReceived.
        this.realTime.onTimeReceived((Long) obj);
    }

    /**
     * Starts a time request for every configured server when the network comes back,
     * and disposes all running requests when it is lost.
     */
    @Override
    public final void onChanged(Object obj) {
        // A null value would throw NullPointerException when it is unboxed in the if below.
        Boolean isConnected = (Boolean) obj;
        RealTime realTime = this.realTime;
        CompositeDisposable disposables = realTime.disposables;
        if (isConnected) {
            Log.i("RealTime", "Network connection is available.");
            if (realTime.ntpEnabled) {
                // The cast requires the set to really be a LinkedHashSet, so servers are visited
                // in insertion order and each distinct server gets one pipeline per true signal.
                for (String server : (LinkedHashSet<String>) realTime.ntpServers) {
                    ServerRequestHandler handler = new ServerRequestHandler(server);
                    // Mode 1 marks the NTP path and matches the non-zero RequestCanceller mode
                    // below, which closes the NTP client's socket.
                    TimeRequest request = new TimeRequest(realTime, server, 1);
                    Single single = Single.fromCallable(request).retryWhen(handler);
                    Scheduler subscribeScheduler = Schedulers.io();
                    ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
                    RequestCanceller canceller = new RequestCanceller(realTime, 1);
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    if (observeScheduler == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    // TaskCallbacks(0) handles this pipeline's errors by logging them as NTP
                    // warnings.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(new NetworkObserver(realTime), new TaskCallbacks(0));
                    // Subscribes on the request scheduler, cancels the NTP request on dispose
                    // and delivers the result on the observe scheduler.
                    try {
                        single.subscribeOn(subscribeScheduler).doOnDispose(canceller::cancel).observeOn(observeScheduler).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(error);
                        throw npe;
                    }
                    // Registration happens only after subscription succeeded; a thrown exception
                    // skips it and also abandons the remaining servers of both loops.
                    disposables.add(observer);
                }
            }
            if (realTime.timeServersEnabled) {
                for (String server : (LinkedHashSet<String>) realTime.timeServers) {
                    ServerRequestHandler handler = new ServerRequestHandler(server);
                    // Mode 0 selects the time-server path, matching RequestCanceller mode 0, which
                    // disconnects realTime.timeServerConnection.
                    TimeRequest request = new TimeRequest(realTime, server, 0);
                    Single single = Single.fromCallable(request).retryWhen(handler);
                    RequestCanceller canceller = new RequestCanceller(realTime, 0);
                    Single cancellable = single.doOnDispose(canceller::cancel);
                    Scheduler subscribeScheduler = Schedulers.io();
                    ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    if (observeScheduler == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    // Errors from time-server pipelines go to IndexedCallbacks(29) rather than to
                    // the TaskCallbacks(0) NTP logger.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(new NetworkObserver(realTime), new IndexedCallbacks(29));
                    // Subscribes on the request scheduler and delivers the result on the observe scheduler.
                    try {
                        cancellable.subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(error);
                        throw npe;
                    }
                    disposables.add(observer);
                }
            }
            // Returning here keeps the lost-connection branch from running right after the
            // requests start.
            return;
        }
        Log.i("RealTime", "Network connection has lost.");
        // This single call acts on the one container that holds the observers registered by both
        // loops on every earlier true signal.
        disposables.clear();
    }
}
