package app.ui;

import java.lang.ref.WeakReference;

/** A request made before the ad mediation finished initialising: its mode and activity. */
public final class PendingRequest {
    public final Object mode;
    public final WeakReference activity;

    public PendingRequest(Object mode, WeakReference activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
