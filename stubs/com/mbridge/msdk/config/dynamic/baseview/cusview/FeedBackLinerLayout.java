/*
 * Stand-in for the Mintegral SDK view class com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout (com.mbridge.msdk, an outside SDK that is not
 * in the tree). Only the click hooks that the app's merged listener classes name are here; the app
 * never builds these views, so those cases are not reached.
 */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout {
   public static void b(FeedBackLinerLayout view, RadioButton button, View clicked) {
   }
}
