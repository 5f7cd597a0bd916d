/*
 * Stand-in for a library holder of a view (a) to detach (library code). Only the unreachable
 * library case 28 of app.callbacks.DispatchRunnable uses it.
 */
package x0;

import android.view.View;

public class g_2 {
   public View a;
}
