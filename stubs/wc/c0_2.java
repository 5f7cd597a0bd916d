/*
 * Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (library code): a intent,
 * b task completion source. Only the unreachable library case 27 of app.callbacks.DispatchRunnable
 * uses it.
 */
package wc;

import android.content.Intent;

public class c0_2 {
   public Intent a;
   public q9.h_2 b;
}
