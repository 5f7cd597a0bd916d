/*
 * Static integer identifiers for the views that the slider's layouts contain.
 */
package app.slider;

public abstract class ViewIds {
    public static int image_view = 2131362235;
    public static int linear_layout = 2131362271;
    public static int pager_dots = 2131362606;
    public static int text_view = 2131362809;
    public static int view_pager = 2131362904;
}
