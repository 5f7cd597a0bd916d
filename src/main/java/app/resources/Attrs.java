/*
 * Theme attribute ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class Attrs {
    public static int colorSurface = com.rallevan.live.R.attr.colorSurface;
    public static int elevationOverlayAccentColor = com.rallevan.live.R.attr.elevationOverlayAccentColor;
    public static int elevationOverlayColor = com.rallevan.live.R.attr.elevationOverlayColor;
    public static int elevationOverlayEnabled = com.rallevan.live.R.attr.elevationOverlayEnabled;
}
