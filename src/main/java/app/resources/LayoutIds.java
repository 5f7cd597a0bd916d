/*
 * Layout resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

/**
 * Abstract with only static fields, so it is never instantiated; each field copies its R.layout
 * value when the class initializes.
 */
public abstract class LayoutIds {
    /**
     * The fields are not final, so they are not compile-time constants: they cannot be case labels
     * in a switch, and reassigning one changes what every later inflate through it loads.
     */
    public static int activity_custom_browser = com.rallevan.live.R.layout.activity_custom_browser;
    public static int activity_landscape = com.rallevan.live.R.layout.activity_landscape;
    public static int activity_main = com.rallevan.live.R.layout.activity_main;
    /**
     * Read by ActivityPlayerBinding.inflate; the player screen and PlayerFragment share it, so
     * this layout must keep all ten views that binding requires.
     */
    public static int activity_player = com.rallevan.live.R.layout.activity_player;
    public static int activity_splash = com.rallevan.live.R.layout.activity_splash;
    public static int activity_support = com.rallevan.live.R.layout.activity_support;
    public static int activity_tv = com.rallevan.live.R.layout.activity_tv;
    public static int activity_web = com.rallevan.live.R.layout.activity_web;
    public static int bottom_nav_lay = com.rallevan.live.R.layout.bottom_nav_lay;
    public static int dialog_blocked_app = com.rallevan.live.R.layout.dialog_blocked_app;
    public static int dialog_blocked_apps_multi = com.rallevan.live.R.layout.dialog_blocked_apps_multi;
    public static int dialog_error = com.rallevan.live.R.layout.dialog_error;
    public static int dialog_floating_player = com.rallevan.live.R.layout.dialog_floating_player;
    /**
     * The trailing underscore mirrors the R.layout field name; renaming the layout file renames
     * that field and this line stops compiling.
     */
    public static int dialog_network_stream_ = com.rallevan.live.R.layout.dialog_network_stream_;
    public static int dialog_notification = com.rallevan.live.R.layout.dialog_notification;
    public static int dropdown_item = com.rallevan.live.R.layout.dropdown_item;
    public static int dialog_telegram = com.rallevan.live.R.layout.dialog_telegram;
    public static int fragment_url = com.rallevan.live.R.layout.fragment_url;
    public static int fragment_category = com.rallevan.live.R.layout.fragment_category;
    /**
     * The channel panel whose views DishBinding holds; DishBinding itself does not read this id.
     */
    public static int fragment_dish = com.rallevan.live.R.layout.fragment_dish;
    public static int fragment_highlights = com.rallevan.live.R.layout.fragment_highlights;
    public static int fragment_more = com.rallevan.live.R.layout.fragment_more;
    public static int layout_floating_player = com.rallevan.live.R.layout.layout_floating_player;
    public static int fragment_notification = com.rallevan.live.R.layout.fragment_notification;
    public static int fragment_setting = com.rallevan.live.R.layout.fragment_setting;
    public static int fragment_channels = com.rallevan.live.R.layout.fragment_channels;
    public static int fragment_events = com.rallevan.live.R.layout.fragment_events;
    public static int fragment_favourites = com.rallevan.live.R.layout.fragment_favourites;
    public static int fragment_playlist = com.rallevan.live.R.layout.fragment_playlist;
    public static int fragment_update = com.rallevan.live.R.layout.fragment_update;
    public static int item_setting = com.rallevan.live.R.layout.item_setting;
    public static int item_banner = com.rallevan.live.R.layout.item_banner;
    public static int item_blocked_app = com.rallevan.live.R.layout.item_blocked_app;
    public static int item_category = com.rallevan.live.R.layout.item_category;
    public static int item_channel = com.rallevan.live.R.layout.item_channel;
    public static int item_dish_channel = com.rallevan.live.R.layout.item_dish_channel;
    public static int item_event = com.rallevan.live.R.layout.item_event;
    /**
     * item_event, item_event2 and item_event_home are three separate layouts with distinct ids.
     */
    public static int item_event2 = com.rallevan.live.R.layout.item_event2;
    public static int item_event_home = com.rallevan.live.R.layout.item_event_home;
    public static int item_highlight = com.rallevan.live.R.layout.item_highlight;
    public static int item_link = com.rallevan.live.R.layout.item_link;
    public static int item_link_option = com.rallevan.live.R.layout.item_link_option;
    public static int item_noti = com.rallevan.live.R.layout.item_noti;
    public static int item_playlist = com.rallevan.live.R.layout.item_playlist;
    public static int dialog_links = com.rallevan.live.R.layout.dialog_links;
    public static int track_selection_dialog = com.rallevan.live.R.layout.track_selection_dialog;
    public static int dialog_add_playlist = com.rallevan.live.R.layout.dialog_add_playlist;
    /**
     * A new entry needs its layout file under res/layout first, since the R.layout field it copies
     * must exist for this class to compile.
     */
    public static int layout_text_input = com.rallevan.live.R.layout.layout_text_input;
}
