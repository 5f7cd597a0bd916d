/*
 * Reads the theme's elevation overlay settings once from a context: whether the overlay is
 * enabled, the overlay, accent and surface colors, and the screen density. Attributes missing from
 * the theme fall back to false and to color 0.
 */
package app.ui.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import app.resources.Attrs;

public final class ElevationOverlayConfig {
  /**
   * Rounding gives 5.
   */
  public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int elevationOverlayAccentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    boolean enabled = MaterialAttributes.resolveBoolean(context, Attrs.elevationOverlayEnabled, false);
    int overlayColor = MaterialColors.getColor(context, Attrs.elevationOverlayColor, 0);
    int overlayAccentColor = MaterialColors.getColor(context, Attrs.elevationOverlayAccentColor, 0);
    int surfaceColor = MaterialColors.getColor(context, Attrs.colorSurface, 0);
    float density = context.getResources().getDisplayMetrics().density;

    elevationOverlayEnabled = enabled;
    elevationOverlayColor = overlayColor;
    elevationOverlayAccentColor = overlayAccentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }
}
