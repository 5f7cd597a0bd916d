/*
 * Stand-in for an AppCompat widget callback interface (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package o;

public interface w2_2 {
}
