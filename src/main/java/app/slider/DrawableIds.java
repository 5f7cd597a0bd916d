/*
 * Static integer drawable resource identifiers for the slider's default images and its selected
 * and unselected indicator dots.
 */
package app.slider;

public abstract class DrawableIds {
    public static int default_error = 2131230930;
    public static int default_gradient = 2131230931;
    public static int default_loading = 2131230932;
    public static int default_placeholder = 2131230933;
    public static int default_selected_dot = 2131230934;
    public static int default_unselected_dot = 2131230935;
}
