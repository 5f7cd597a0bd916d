/*
 * Stand-in for Media3's ExoPlayerImpl internals (the app's own code uses the served ExoPlayer) (library code). Only unreachable library cases of
 * app.slider.DispatchTask, app.belverix.TaskRunnable use it, so it has just the members they name.
 */
package e2;

import android.content.Context;

public class i0_2 {
    public me.c_2 F;
    public Context f;
}
