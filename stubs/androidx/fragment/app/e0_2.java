/*
 * Stand-in for an exception class the shrinker merged under one short name: Fetch2's FetchException (message, flag) in TaskRunner case 14, and Kotlin's NoWhenBranchMatchedException (thrown as new e0_2(13) by ads.mediation for an unknown enum ordinal).
 * Plain stand-in with only the members its callers use.
 */
package androidx.fragment.app;

public class e0_2 extends RuntimeException {
   public e0_2(int kind) {
      super();
   }

   public e0_2(String message, boolean flag) {
      super(message);
   }
}
