/*
 * What MainActivity's installation check leaves: both flags are set only by markVerified, which
 * the check calls after every test has passed; MainActivity refuses to go on unless both hold.
 */
package security;

import android.content.Context;

public final class IntegrityState {
   public static final Object lock = new Object();
   public static boolean primaryPassed;
   public static boolean secondaryPassed;

   private IntegrityState() {
   }

   public static void markVerified(Context context) {
      synchronized (lock) {
         primaryPassed = true;
         secondaryPassed = true;
      }
   }
}
