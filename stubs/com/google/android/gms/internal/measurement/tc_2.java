/*
 * Stand-in for a Play-services measurement class the shrinker merged under one name: a setup step e() (TaskRunner library case 24).
 * Plain stand-in with only the members its callers use.
 */
package com.google.android.gms.internal.measurement;

public class tc_2 {
   public tc_2() {
   }

   public void e() {
   }
}
