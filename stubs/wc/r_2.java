/*
 * Stand-in for a merged short name with several roles (here EmojiCompat's MetadataRepo) (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package wc;

import android.graphics.Typeface;

public class r_2 {
    // Role used by app.callbacks.DispatchRunnable library case 6: e is posted to.
    public Object e;

    public r_2(Typeface typeface, Object metadataList) {
    }

    // Role used by app.belverix.TaskRunnable library cases 27/28: Media3 session's
    // ConnectedControllersManager (u = find controller by key, H = remove, p = add).
    public r_2() {
    }

    public i4.r_2 u(Object key) {
        return null;
    }

    public void H(i4.r_2 controller) {
    }

    public void p(i4.r_2 controller) {
    }
}
