/*
 * Stand-in for datatransport's Logging (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package log;

import android.util.Log;

public class Logging {
    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag(tag), message, throwable);
    }

    public static void debug(String tag, String message, Object arg) {
        Log.d(tag(tag), String.format(message, arg));
    }
}
