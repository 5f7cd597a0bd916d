/*
 * Stand-in for Media3's AudioRendererEventListener.EventDispatcher (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package events;

import android.os.Handler;

public class EventDispatcher {
    public Handler handler;
}
