/*
 * Plain stand-in for Firebase Remote Config's ConfigContainer: b = the configs (key -> value).
 * d = newBuilder.
 */
package ad;

import org.json.JSONObject;

public class i {
   public final JSONObject b;

   i(JSONObject configs) {
      this.b = configs;
   }

   public static h_2 d() {
      return new h_2();
   }
}
