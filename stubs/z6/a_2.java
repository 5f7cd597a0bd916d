/*
 * Stand-in for Glide's FactoryPools.Factory (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package z6;

public interface a_2 {
   Object i();
}
