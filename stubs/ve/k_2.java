/*
 * Stand-in for a library callback interface (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package ve;

public interface k_2 {
}
