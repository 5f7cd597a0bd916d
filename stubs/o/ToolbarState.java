/*
 * Stand-in for the private fields of AppCompat's Toolbar that R8 left as G (MenuHostHelper), I (menu item click listener), O (menu builder callback) and a_4 (menu view); the real class keeps them private (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;

import app.core.DispatchHolder;

public class ToolbarState {
   public MenuHost G;
   public o.k3_2 I;
   public DispatchHolder O;
   public ActionMenuViewState a_4;

   /** androidx.core MenuHostHelper: b is its provider list. */
   public static class MenuHost {
      public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
   }
}
