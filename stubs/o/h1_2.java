/*
 * Stand-in for AppCompat's MenuItemHoverListener (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface h1_2 {
   void c(MenuBuilder menu, MenuItem item);

   void n(MenuBuilder menu, MenuItemImpl item);
}
