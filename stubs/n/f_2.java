/*
 * Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package n;

import androidx.appcompat.view.menu.MenuBuilder;

public class f_2 {
   public MenuBuilder b;
}
