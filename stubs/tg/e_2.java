/*
 * Thin stand-in for Kotlin's StringsKt: g0 = trim, Y = isBlank.
 */
package tg;

public final class e_2 {
    public static CharSequence g0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean Y(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
