/*
 * Stand-in for Firebase Analytics' deferred log-event task (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.measurement;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public LogEventTask(Object logger, String appId, String eventName, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
