/*
 * Immutable snapshot of one back-gesture step: touch position, progress, swipe edge and frame
 * time. It is built either from the platform BackEvent or from an l4.b_2 event by copying fields
 * one to one.
 */
package app.belverix;

import android.os.Build;
import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventData {
    public final long frameTimeMillis;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;

    public BackEventData(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
    public BackEventData(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        this.touchX = backEvent.getTouchX();
        this.touchY = backEvent.getTouchY();
        this.progress = backEvent.getProgress();
        this.swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis is called only on SDK 36 and above; on older releases frameTimeMillis
        // is always 0.
        this.frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
    }

    /**
     * Fields map as follows: a to swipeEdge, b to progress, c and d to touchX and touchY, and e to
     * frameTimeMillis.
     */
    public BackEventData(l4.b_2 navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        this.touchX = navigationEvent.c;
        this.touchY = navigationEvent.d;
        this.progress = navigationEvent.b;
        this.swipeEdge = navigationEvent.a;
        this.frameTimeMillis = navigationEvent.e;
    }
}
