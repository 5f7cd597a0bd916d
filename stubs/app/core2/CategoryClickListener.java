/*
 * Stand-in for a library flag holder that the decompiler named CategoryClickListener in this package (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.core2;

public class CategoryClickListener {
   public boolean enabled;
}
