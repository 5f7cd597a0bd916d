/*
 * Plain stand-in for ConfigFetchHandler's fetch continuation (fetchIfCacheExpiredAndNotThrottled):
 * it "fetches" from the handler's backend (the defaults) and stores the result in the
 * fetched-configs cache. No throttling: the app sets the minimum interval to 0.
 */
package ad;

import java.util.Map;

import org.json.JSONException;

import q9.n_2;

public class j_2 implements q9.a_2 {
   public final m_2 a;
   public final long b;
   public final Map<String, String> c;

   public j_2(m_2 handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
      this.a = handler;
      this.b = minimumFetchIntervalSeconds;
      this.c = headers;
   }

   @Override
   public Object b(n_2 task) {
      i fetched = a.f.getBlocking();
      if (fetched == null) {
         try {
            fetched = i.d().a();
         } catch (JSONException e) {
            n_2 failed = new n_2();
            failed.s(e);
            return failed;
         }
      }
      return a.e.e(fetched);
   }
}
