/*
 * Creates each thread by passing the runnable to ai.b_2, adding no name or other setup.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class PlainThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new ai.b_2(runnable);
    }
}
