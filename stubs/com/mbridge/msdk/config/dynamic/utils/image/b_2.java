/*
 * Stand-in for a Mintegral SDK internal (com.mbridge.msdk, an outside SDK not in the tree; TaskRunnable library case 8).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package com.mbridge.msdk.config.dynamic.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 {
   public static void c(Bitmap bitmap, ImageView view) {
   }
}
