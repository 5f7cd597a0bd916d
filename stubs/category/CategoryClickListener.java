/*
 * Stand-in for the Fetch2 download database handle that its Room migration check reads (not the app's app.callbacks.CategoryClickListener) (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package category;

public class CategoryClickListener {
}
