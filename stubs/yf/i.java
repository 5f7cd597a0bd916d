/*
 * Thin stand-in for Kotlin's CollectionsKt: e0 = toList.
 */
package yf;

import java.util.List;

public final class i {
    public static List e0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
