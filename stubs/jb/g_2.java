/*
 * Plain stand-in for FirebaseApp: c = getInstance, b = get(component class). The only component
 * asked for is the Remote Config one (zc.i). The context is the app's Application, which the real
 * FirebaseApp gets from its init provider.
 */
package jb;

import com.rallevan.live.app.ProApplication;

public class g_2 {
   private static g_2 instance;
   private zc.i remoteConfigComponent;

   public static synchronized g_2 c() {
      if (instance == null) {
         instance = new g_2();
      }
      return instance;
   }

   public synchronized Object b(Class<?> type) {
      if (type != zc.i.class) {
         return null;
      }
      if (remoteConfigComponent == null) {
         remoteConfigComponent = new zc.i(ProApplication.instance);
      }
      return remoteConfigComponent;
   }
}
