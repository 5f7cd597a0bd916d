/*
 * Stand-in for a Mintegral SDK internal (com.mbridge.msdk, an outside SDK not in the tree; TaskRunnable library case 9).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package com.mbridge.msdk.setting;

public class i {
   public static void a(String value, i settings) {
   }
}
