/*
 * Gives each slider styleable attribute its index into the ImageSlider array, so a TypedArray
 * obtained with that array is read at these indices. The fields are mutable statics, not
 * constants.
 */
package app.slider;

public abstract class StyleableIds {
    /**
     * Left at the default value 0, which selects the first entry of the array.
     */
    public static int ImageSlider_iss_auto_cycle;
    public static int ImageSlider_iss_corner_radius = 1;
    public static int ImageSlider_iss_delay = 2;
    public static int ImageSlider_iss_error_image = 3;
    public static int ImageSlider_iss_indicator_align = 4;
    public static int ImageSlider_iss_no_dots = 5;
    public static int ImageSlider_iss_period = 6;
    public static int ImageSlider_iss_placeholder = 7;
    public static int ImageSlider_iss_selected_dot = 8;
    public static int ImageSlider_iss_text_align = 9;
    public static int ImageSlider_iss_text_color = 10;
    public static int ImageSlider_iss_title_background = 11;
    public static int ImageSlider_iss_unselected_dot = 12;
    /**
     * The entry order must stay aligned with the index fields above. Index n reads the attribute
     * at position n, for thirteen attributes numbered 0 through 12.
     */
    public static int[] ImageSlider = new int[]{
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206
    };
}
