/*
 * Menu resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class MenuIds {
    public static int menu_buttons = com.rallevan.live.R.menu.menu_buttons;
    public static int menu_playlist = com.rallevan.live.R.menu.menu_playlist;
}
