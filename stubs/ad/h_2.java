/*
 * Plain stand-in for Firebase Remote Config's ConfigContainer.Builder: a = the configs, a() = build.
 */
package ad;

import org.json.JSONException;
import org.json.JSONObject;

public class h_2 {
   public JSONObject a = new JSONObject();

   public i a() throws JSONException {
      return new i(new JSONObject(a.toString()));
   }
}
