/*
 * Stand-in for k4.s_2, the shrunk name of Media3 UI's PlayerControlViewLayoutManager. Only named
 * by a case Media3's own code would reach (see k4.n_2).
 */
package k4;

import android.animation.AnimatorSet;

public class s_2 {
   /** Overflow show and hide animations. */
   public final AnimatorSet q = new AnimatorSet();
   public final AnimatorSet r = new AnimatorSet();

   /** Resets the hide timers. */
   public void g() {
   }
}
