/*
 * Plain stand-in for Firebase Remote Config's ConfigFetchHandler. There is no backend here: f, the
 * "backend", is the defaults cache, so a fetch completes with the app's defaults
 * (res/xml/remote_config_defaults, put there by SplashActivity). c = executor, e = fetched-configs
 * cache, g = metadata, h = custom headers, i = default minimum fetch interval (12 h in seconds),
 * j = backoff durations in minutes.
 */
package ad;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class m_2 {
   public static final long i = 43200L;
   public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

   public final Executor c;
   public final c_2 e;
   public final c_2 f;
   public final o_2 g;
   public final Map<String, String> h = new HashMap<>();

   public m_2(Executor executor, c_2 fetched, c_2 backend, o_2 metadata) {
      this.c = executor;
      this.e = fetched;
      this.f = backend;
      this.g = metadata;
   }
}
