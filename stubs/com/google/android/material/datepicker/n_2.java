/*
 * Stand-in for com.google.android.material.datepicker.n_2, a shrunk Material date picker class
 * that ActionClickListener case 2 names for a library click the app never reaches (no date picker
 * is built by the app).
 */
package com.google.android.material.datepicker;

public class n_2 {
   public void h() {
   }
}
