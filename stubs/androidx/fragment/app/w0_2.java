/*
 * Stand-in for FragmentManager's MenuProvider (a = the FragmentManager) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;

public class w0_2 {
   public Host a;

   public interface Host {
      boolean p(MenuItem item);

      void t(Menu menu);
   }
}
