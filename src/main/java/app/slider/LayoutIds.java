/*
 * Static integer layout resource identifiers for the slider and its pager row.
 */
package app.slider;

public abstract class LayoutIds {
    public static int image_slider = 2131558491;
    public static int pager_row = 2131558638;
}
