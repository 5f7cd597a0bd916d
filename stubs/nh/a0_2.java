/*
 * Stand-in for OkHttp's Response as the merged callback receives it (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package nh;

public class a0_2 {
}
