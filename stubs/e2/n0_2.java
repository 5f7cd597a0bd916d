/*
 * Stand-in for Media3's ExoPlayerImplInternal.PlaybackInfoUpdate (TaskRunnable library case 11).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e2;

public class n0_2 {
   public int b;
   public boolean d;
   public int e;
   public Object f;
}
