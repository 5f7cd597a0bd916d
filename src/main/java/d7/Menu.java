/*
 * Pairs four names with consecutive ints from 2131689472 to 2131689475.
 */
package d7;

public abstract class Menu {
    public static int menu_bottom_nav = 2131689472;
    public static int menu_buttons = 2131689473;
    public static int menu_nav = 2131689474;
    public static int menu_playlist = 2131689475;
}
