/*
 * Stand-in for AppCompat's ViewUtils reflection cache (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package widget;

import java.lang.reflect.Method;

public class ViewReflection {
    public static boolean lookupDone;
    public static Method fitSystemWindowsMethod;
}
