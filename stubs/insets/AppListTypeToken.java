/*
 * Stand-in for an AndroidX insets interface (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package insets;

public interface AppListTypeToken {
}
