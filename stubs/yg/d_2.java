/*
 * Stand-in for kotlinx.coroutines FlowCollector (not a served library) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package yg;

public interface d_2 {
}
