/*
 * String resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class StringIds {
    public static int app_name = com.rallevan.live.R.string.app_name;
    public static int blocked_app_single_action = com.rallevan.live.R.string.blocked_app_single_action;
    public static int error_text = com.rallevan.live.R.string.error_text;
    public static int error_title = com.rallevan.live.R.string.error_title;
    public static int no_internet_text = com.rallevan.live.R.string.no_internet_text;
    public static int no_internet_title = com.rallevan.live.R.string.no_internet_title;
}
