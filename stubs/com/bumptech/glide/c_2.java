/*
 * Thin class under a short generated name for a merged library class: m is Material's
 * MaterialColors.getColor (app.ui.elevation.ElevationOverlayConfig); ReflectionSupport.accessor
 * in TaggedDispatcher's unreachable Gson case only names the type.
 */
package com.bumptech.glide;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public class c_2 {
    public static int m(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
