/*
 * Stand-in for AppCompat's ActionMenuPresenter (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package o;

public class j_2 {
   public boolean k() {
      return false;
   }
}
