/*
 * Stand-in for ActionMenuView.OnMenuItemClickListener as AppCompat's merged lambda implements it (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package o;

public interface m_2 {
}
