/*
 * Stand-in for a Mintegral SDK internal (com.mbridge.msdk, an outside SDK not in the tree; TaskRunnable library case 5).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package com.mbridge.msdk.config.component.load;

public class LoadCpt {
   public static void f(LoadCpt component, String value) {
   }
}
