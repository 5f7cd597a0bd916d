/*
 * Stand-in for Firebase's AnalyticsConnectorImpl (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package nb;

import android.os.Bundle;

public class c_2 implements b_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
