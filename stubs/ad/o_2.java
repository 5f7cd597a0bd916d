/*
 * Plain stand-in for Firebase Remote Config's ConfigMetadataClient: a = its preferences file, which
 * holds minimum_fetch_interval_in_seconds.
 */
package ad;

import android.content.SharedPreferences;

public class o_2 {
   public final SharedPreferences a;

   public o_2(SharedPreferences preferences) {
      this.a = preferences;
   }
}
