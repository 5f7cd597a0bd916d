/*
 * Thin class under a short generated name for Kotlin's Intrinsics: each member delegates to
 * the served kotlin-stdlib (e = checkNotNullParameter, b = checkNotNull). Other callers add theirs.
 */
package mg;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // d = checkNotNullExpressionValue (for app.belverix.DispatcherLifecycleObserver).
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
