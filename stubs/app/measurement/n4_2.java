/*
 * Stand-in for Firebase Analytics' upload response handler (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.measurement;

import java.util.Map;

public class n4_2 {
   public void y(String url, int status, Throwable error, byte[] body, Map headers) {
   }
}
