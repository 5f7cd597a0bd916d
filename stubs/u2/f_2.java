/*
 * Stand-in for Media3's DefaultBandwidthMeter network-type listener (library code): a the meter,
 * whose private state the nested Meter and Sampler name (n network type, o country, l bitrate
 * estimate, g/h/i/j/k sample counters, f sliding percentile). Only the unreachable library
 * else-case of app.callbacks.DispatchRunnable uses it.
 */
package u2;

import android.content.Context;

import java.util.ArrayList;

public class f_2 {
   public Meter a;

   public static class Meter {
      public Context a;
      public boolean e;
      public Sampler f;
      public int g;
      public long h;
      public long i;
      public long j;
      public long k;
      public long l;
      public int n;
      public String o;

      public long a(int networkType) {
         return 0L;
      }

      public void b(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
      }
   }

   public static class Sampler {
      public final ArrayList a = new ArrayList();
      public int c;
      public int d;
      public int e;
   }
}
