/*
 * Stand-in for an AndroidX insets interface (not the app's events fragment app.ui.AppListTypeToken) (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package insets;

public interface AppListTypeToken {
}
