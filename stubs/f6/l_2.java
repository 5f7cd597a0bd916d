/*
 * Stand-in for Glide's EngineJobListener (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package f6;

public interface l_2 {
}
