/*
 * A request made before the ad mediation finished initialising: its mode and activity.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class PendingRequest {
    public final Object mode;
    public final WeakReference activity;

    public PendingRequest(Object mode, WeakReference activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
