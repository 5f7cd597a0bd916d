/*
 * Thin static wrappers that call platform methods directly: one turns on identity sharing in
 * BroadcastOptions, one sends a broadcast with an options bundle and no permission, and one sets a
 * SurfaceView's surface lifecycle.
 */
package app.belverix;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;

public abstract class CompatApi {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
    public static void sendBroadcastWithOptions(Context instance, Intent intent, Bundle broadcastOptions) {
        instance.sendBroadcast(intent, null, broadcastOptions);
    }
    public static void applySurfaceLifecycle(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
