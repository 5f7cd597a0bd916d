/*
 * Stand-in for a library utility class (b = handle a stream) (library code). Only the unreachable
 * library case 14 of app.callbacks.DispatchRunnable uses it.
 */
package y5;

import java.io.InputStream;

public class g_2 {
   public static void b(InputStream stream) {
   }
}
