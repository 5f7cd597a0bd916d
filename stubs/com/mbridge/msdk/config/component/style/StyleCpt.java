/*
 * Stand-in for the Mintegral SDK view class com.mbridge.msdk.config.component.style.StyleCpt (com.mbridge.msdk, an outside SDK that is not
 * in the tree). Only the click hooks that the app's merged listener classes name are here; the app
 * never builds these views, so those cases are not reached.
 */
package com.mbridge.msdk.config.component.style;

import android.view.View;

public class StyleCpt {
   public static void h(StyleCpt style, View clicked) {
   }

   public static void f(StyleCpt style, View view) {
   }

   public static void g(StyleCpt style) {
   }
}
