/*
 * Stand-in for a pooled Glide object (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package h6;

public class b_2 {
}
