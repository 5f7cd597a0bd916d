/*
 * Stand-in for Core's TraceCompat (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package q0;

import java.lang.reflect.Method;

public class i {
    public static Method b;
}
