/*
 * Success listener handed to the Remote Config fetch, told apart by kind. Kind 7 (SplashActivity):
 * once the fetch is activated, the config host named by the "api_host" key goes to loadConfigJson,
 * which also handles an empty value. The other kinds belong to library code this tree does not hold.
 */
package ad;

import com.rallevan.live.activities.SplashActivity;

public final class e_2 implements q9.l_2.Listener {
   public final int kind;
   public final Object a;
   public final Object b;

   public e_2(int kind, Object a, Object b) {
      this.kind = kind;
      this.a = a;
      this.b = b;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (kind) {
         case 7:
            ((SplashActivity) a).loadConfigJson(((zc.b_2) b).getString("api_host"));
            return;
         default:
            return;
      }
   }
}
