/*
 * Stand-in for Media3's ExoPlayerImpl component listener (a = the player) (TaskRunnable library case 17).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

public class f0_2 {
   public Player a;

   public static class Player {
      public f2.f_2 t;
   }
}
