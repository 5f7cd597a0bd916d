/*
 * Colour resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class ColorIds {
    public static int abc_decor_view_status_guard = com.rallevan.live.R.color.abc_decor_view_status_guard;
    public static int abc_decor_view_status_guard_light = com.rallevan.live.R.color.abc_decor_view_status_guard_light;
    public static int app_color = com.rallevan.live.R.color.app_color;
    public static int gray_77 = com.rallevan.live.R.color.gray_77;
    public static int white = com.rallevan.live.R.color.white;
}
