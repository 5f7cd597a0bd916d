/*
 * Stand-in for the Mintegral SDK view class com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView (com.mbridge.msdk, an outside SDK that is not
 * in the tree). Only the click hooks that the app's merged listener classes name are here; the app
 * never builds these views, so those cases are not reached.
 */
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
   public static void a(ComponentWebView view, View clicked) {
   }
}
