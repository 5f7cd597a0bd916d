/*
 * Stand-in for AppCompat's CascadingMenuPopup hover runnable (an AppCompat submenu runnable) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.measurement;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class z1_2 implements Runnable {
   public z1_2(Object owner, n.f_2 info, MenuItem item, MenuBuilder menu, int kind, boolean flag) {
   }

   @Override
   public void run() {
   }
}
