/*
 * Stand-in for androidx.core Pools.Pool as Glide holds it (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package u0;

public interface l_2 {
}
