/*
 * Stand-in for an exception class the shrinker merged under one short name: Fetch2's
 * FetchException (message, flag) in TaskRunner case 14 (the other role, Kotlin's
 * NoWhenBranchMatchedException, is named as itself by ads.mediation).
 * Plain stand-in with only the members its callers use.
 */
package androidx.fragment.app;

public class e0_2 extends RuntimeException {
   public e0_2(String message, boolean flag) {
      super(message);
   }
}
