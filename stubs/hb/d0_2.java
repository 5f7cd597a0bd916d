/*
 * Stand-in for Guava's AbstractFuture.SetFuture-style completer (TaskRunnable library case 21, 22).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package hb;

import com.google.common.util.concurrent.ListenableFuture;

public class d0_2 {
   public void s(cb.d0_2 value) {
   }

   public void v(ListenableFuture future) {
   }
}
