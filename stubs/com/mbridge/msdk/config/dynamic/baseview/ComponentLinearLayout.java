/*
 * Stand-in for the Mintegral SDK view class com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout (com.mbridge.msdk, an outside SDK that is not
 * in the tree). Only the click hooks that the app's merged listener classes name are here; the app
 * never builds these views, so those cases are not reached.
 */
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentLinearLayout {
   public static void a(ComponentLinearLayout view, View clicked) {
   }
}
