/*
 * Stand-in for the Fetch2 download database handle that its Room migration check reads (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package category;

public class CategoryClickListener {
}
