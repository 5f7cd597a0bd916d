/*
 * Success listener handed to the Remote Config fetch, told apart by kind. Kind 7 (SplashActivity):
 * once the fetch is activated, the config host named by the "api_host" key goes to loadConfigJson,
 * which also handles an empty value. The other kinds belong to library code this tree does not hold.
 */
package ad;

import com.rallevan.live.activities.SplashActivity;

public final class FetchSuccessListener implements q9.l_2.Listener {
   public final int kind;
   public final Object target;
   public final Object source;

   public FetchSuccessListener(int kind, Object target, Object source) {
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (kind) {
         case 7:
            ((SplashActivity) target).loadConfigJson(((zc.b_2) source).getString("api_host"));
            return;
         default:
            return;
      }
   }
}
