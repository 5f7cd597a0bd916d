/*
 * Stand-in for a library callback interface (DispatchHolder library role).
 * Plain stand-in (GUIDE rule 4): only the members the tree's library cases use; the app never
 * reaches them.
 */
package ve;

public interface k_2 {
}
