/*
 * Stand-in for a Mintegral SDK internal (com.mbridge.msdk, an outside SDK not in the tree; TaskRunnable library case 3, 4).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.content.Context;

public class e_2 {
   public static void a(e_2 provider, Context context) {
   }

   public static void b(e_2 provider, com.mbridge.msdk.config.component.info.provider.listener.a_2 listener) {
   }
}
