/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package insets;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
