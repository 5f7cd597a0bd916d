/*
 * Stand-in for the private fields of AppCompat's ActionMenuView that R8 left as A (menu item click listener), v (menu builder callback) and t (presenter); the real class keeps them private (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package o;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuViewState {
   public o.m_2 A;
   public MenuBuilder.Callback v;
   public o.j_2 t;
}
