/*
 * Stand-in under the short name h.q_2 for AppCompat's static set-up hook that the activities call
 * before super.onCreate (base.ActivitySetup.prepare); the served AppCompat sets itself up, so
 * there is nothing left to do here.
 */
package h;

public final class q_2 {
   private q_2() {
   }

   public static void l() {
   }
}
