/*
 * Stand-in for Media3's audio event-dispatcher lambdas (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package audio;

import events.EventDispatcher;

public class AudioEventTask implements Runnable {
    public AudioEventTask(int kind, EventDispatcher dispatcher, Object value) {
    }

    public AudioEventTask(EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public AudioEventTask(EventDispatcher dispatcher, long positionMs) {
    }

    @Override
    public void run() {
    }
}
