/*
 * Static one-line wrappers that each make a single platform call: reading SDK extension versions,
 * creating a RouteDiscoveryPreference builder, and building WindowInsetsAnimation objects and
 * bounds. No state is held. Two methods have empty bodies.
 */
package com.rallevan.live.dialog;

import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class SdkCompat {

    public static int getAdServicesExtensionVersion() {
        // The extension code is passed straight through, and the result is whatever version the
        // platform reports for it.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getExtension30Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(List<String> preferredFeatures) {
        // The second argument is the builder's active-scan flag, passed as false.
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        // Argument order matters: the lower bound comes first and the upper bound second, as the
        // platform constructor expects.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOp() {
    }

    public static int getExtension31Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void emptyHook() {
    }
}
