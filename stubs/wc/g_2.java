/*
 * Stand-in for Firebase Messaging's EnhancedIntentService (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package wc;

import android.content.Intent;

public class g_2 {
    public void b(Intent intent) {
    }
}
