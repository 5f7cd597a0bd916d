/*
 * Stand-in for Firebase Analytics' network-request callback (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package ka;

import java.util.Map;

public interface g_2 {
   void g(String url, int status, Throwable error, byte[] body, Map headers);
}
