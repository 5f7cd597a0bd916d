/*
 * Stand-in for a library callback marker interface (ContentHolder library role) -- PlaylistFileHandler also names it; members it needs are its owner's to add.
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package callbacks;

public interface Callback {
}
