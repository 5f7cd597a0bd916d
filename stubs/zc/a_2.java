/*
 * Plain stand-in for FirebaseRemoteConfig's fetchAndActivate step: once the fetch succeeds, activate.
 */
package zc;

import q9.n_2;

public class a_2 implements q9.g_2 {
   public final b_2 a;

   public a_2(b_2 remoteConfig) {
      this.a = remoteConfig;
   }

   @Override
   public n_2 l(Object result) {
      return a.activate();
   }
}
