/*
 * Plain stand-in for FirebaseRemoteConfig, with no Google backend: its fetch completes with the
 * app's defaults (see ad.m_2). a = context, c = executor (the stand-in does no network work, so it
 * runs tasks directly), d/e/f = fetched/activated/defaults caches, g = fetch handler.
 * activate copies the fetched configs to the active ones; getString reads the active value, else
 * the default, else "".
 */
package zc;

import android.content.Context;

import java.util.concurrent.Executor;

import q9.n_2;

public class b_2 {
   public final Context a;
   public final Executor c = rb.i.INSTANCE;
   public final ad.c_2 d = new ad.c_2();
   public final ad.c_2 e = new ad.c_2();
   public final ad.c_2 f = new ad.c_2();
   public final ad.m_2 g;

   public b_2(Context context) {
      this.a = context;
      this.g = new ad.m_2(c, d, f, new ad.o_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
   }

   public n_2 activate() {
      ad.i fetched = d.getBlocking();
      if (fetched == null) {
         return j5.a_2.p(false);
      }
      e.e(fetched);
      return j5.a_2.p(true);
   }

   public String getString(String key) {
      ad.i active = e.getBlocking();
      if (active != null && active.b.has(key)) {
         return active.b.optString(key);
      }
      ad.i defaults = f.getBlocking();
      if (defaults != null && defaults.b.has(key)) {
         return defaults.b.optString(key);
      }
      return "";
   }
}
