/*
 * Plain stand-in for a merged Firebase lambda class; SplashActivity uses kind 5, the Callable of
 * FirebaseRemoteConfig.setConfigSettingsAsync: it stores the minimum fetch interval in the fetch
 * handler's metadata.
 */
package a2;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Object> {
   public final int a;
   public final Object b;
   public final Object c;

   public j_2(int kind, Object owner, Object value) {
      this.a = kind;
      this.b = owner;
      this.c = value;
   }

   @Override
   public Object call() {
      if (a == 5) {
         zc.b_2 remoteConfig = (zc.b_2) b;
         y2.s_2 settings = (y2.s_2) c;
         remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
      }
      return null;
   }
}
