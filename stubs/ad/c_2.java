/*
 * Plain stand-in for Firebase Remote Config's ConfigCacheClient, kept in memory: e = put, b = get,
 * getBlocking = the container held now (null before the first put).
 */
package ad;

import q9.n_2;

public class c_2 {
   private i container;

   public synchronized n_2 e(i value) {
      container = value;
      return j5.a_2.p(value);
   }

   public synchronized n_2 b() {
      return j5.a_2.p(container);
   }

   public synchronized i getBlocking() {
      return container;
   }
}
