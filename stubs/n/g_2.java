/*
 * Stand-in for AppCompat's CascadingMenuPopup (package-private in AppCompat) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package n;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class g_2 {
   public final Handler f = new Handler(Looper.getMainLooper());
   public final ArrayList h = new ArrayList();
}
