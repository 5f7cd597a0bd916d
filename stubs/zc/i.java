/*
 * Plain stand-in for RemoteConfigComponent: a = the default FirebaseRemoteConfig instance.
 */
package zc;

import android.content.Context;

public class i {
   private final Context context;
   private b_2 instance;

   public i(Context context) {
      this.context = context;
   }

   public synchronized b_2 a() {
      if (instance == null) {
         instance = new b_2(context);
      }
      return instance;
   }
}
