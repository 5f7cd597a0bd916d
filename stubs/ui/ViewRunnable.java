/*
 * Stand-in for androidx.core's show-keyboard runnable (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package ui;

import android.view.View;

public class ViewRunnable implements Runnable {
   public final View view;
   public final int kind;

   public ViewRunnable(View view, int kind) {
      this.view = view;
      this.kind = kind;
   }

   @Override
   public void run() {
   }
}
