/*
 * Stand-in for AppCompat's MenuBuilder.Callback (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package n;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface k_2 {
   boolean j(MenuBuilder menu, MenuItem item);

   void p(MenuBuilder menu);
}
