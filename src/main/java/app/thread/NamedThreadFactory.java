/*
 * Builds threads through a PlainThreadFactory, first wrapping each runnable in an n0_2 that also
 * receives this factory, then naming each thread with a per-factory counter. The
 * uncaught-throwable strategy is always c_2.a, whatever the caller passes.
 */
package app.thread;

import hb.n0_2;

import app.thread.c_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger();
    public final PlainThreadFactory delegate;
    public final c_2 uncaughtThrowableStrategy;
    public final String name;
    public final boolean preventThreadLeaks;

    public NamedThreadFactory(PlainThreadFactory delegate, String name, boolean preventThreadLeaks) {
        this.delegate = delegate;
        this.name = name;
        this.uncaughtThrowableStrategy = c_2.a;
        this.preventThreadLeaks = preventThreadLeaks;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread result =
                delegate.newThread(
                        new n0_2(
                                7,
                                this,
                                runnable,
                                false));
        // The counter starts at zero and getAndIncrement is atomic, so concurrent calls get
        // distinct suffixes: with name "disk" the first thread is glide-disk-thread-0 and the next
        // glide-disk-thread-1.
        result.setName("glide-" + name + "-thread-" + threadNumber.getAndIncrement());
        return result;
    }
}
