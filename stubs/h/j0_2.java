/*
 * Stand-in for AppCompat's ToolbarActionBar (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package h;

import android.view.Window;

public class j0_2 {
   public Window.Callback b;
   public Decor a;

   public static class Decor {
      public Wrapper a;
   }

   public static class Wrapper {
      public boolean r() {
         return false;
      }
   }
}
