/*
 * Plain stand-in for a merged Firebase lambda class; SplashActivity uses kinds 14 and 15, the
 * SuccessContinuations that end a defaults put and a fetch with a null result.
 */
package tf;

import q9.n_2;

public class d_2 implements q9.g_2 {
   public final int a;

   public d_2(int kind) {
      this.a = kind;
   }

   @Override
   public n_2 l(Object result) {
      return j5.a_2.p(null);
   }
}
