/*
 * Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (library code). Only the
 * unreachable library case 5 of app.callbacks.DispatchRunnable uses it.
 */
package i0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class a_2 implements Application.ActivityLifecycleCallbacks {
   /**
    * The activity is ignored here, unlike androidx.core, which keeps it to match later lifecycle
    * callbacks against.
    */
   public a_2(Activity activity) {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
