/*
 * Pairs each name with a fixed int between 2131558428 and 2131558595, read through the class name.
 * The values rise strictly down the list, so none repeat, and they skip blocks such as 2131558436
 * to 2131558453. As in the other tables here, the fields are public, static and not final, so each
 * read fetches the current value at run time.
 */
package d7;

/**
 * Abstract with only static fields, so it is never instantiated. Since the fields are non-final,
 * switch case labels cannot use them.
 */
public abstract class Layout {
    public static int activity_custom_browser = 2131558428;
    public static int activity_main = 2131558429;
    public static int activity_player = 2131558430;
    public static int activity_splash = 2131558431;
    public static int activity_support = 2131558432;
    public static int activity_tv = 2131558433;
    public static int activity_web = 2131558434;
    public static int bottom_nav_lay = 2131558435;
    public static int dialog_add_fav = 2131558454;
    public static int dialog_add_playlist = 2131558455;
    public static int dialog_choose = 2131558456;
    public static int dialog_error = 2131558457;
    public static int dialog_floating_player = 2131558458;
    public static int dialog_links = 2131558459;
    /**
     * The name ends in an underscore and must be written that way to read this field.
     */
    public static int dialog_network_stream_ = 2131558460;
    public static int dialog_notification = 2131558461;
    public static int dialog_telegram = 2131558462;
    public static int dropdown_item = 2131558464;
    public static int error_lay = 2131558465;
    public static int exo_track_selection_dialog = 2131558475;
    public static int fragment_ad = 2131558476;
    public static int fragment_category = 2131558477;
    public static int fragment_channel = 2131558478;
    public static int fragment_event = 2131558479;
    public static int fragment_favourites = 2131558480;
    public static int fragment_highlights = 2131558481;
    public static int fragment_more = 2131558482;
    public static int fragment_notification = 2131558483;
    public static int fragment_playlist = 2131558484;
    public static int fragment_setting = 2131558485;
    public static int fragment_update = 2131558486;
    public static int header_lay = 2131558487;
    public static int item_banner = 2131558491;
    public static int item_category = 2131558492;
    public static int item_channel = 2131558493;
    public static int item_chip = 2131558494;
    public static int item_choose_tab = 2131558495;
    public static int item_event = 2131558496;
    /**
     * item_event (2131558496), item_event2 (2131558497) and item_event_home (2131558498) are three
     * distinct identifiers.
     */
    public static int item_event2 = 2131558497;
    public static int item_event_home = 2131558498;
    public static int item_highlight = 2131558499;
    public static int item_link = 2131558500;
    public static int item_listview = 2131558501;
    public static int item_noti = 2131558502;
    public static int item_playlist = 2131558503;
    public static int item_setting = 2131558504;
    public static int lay_links_rv = 2131558505;
    public static int layout_event_home = 2131558506;
    public static int layout_floating_player = 2131558507;
    public static int layout_swipe_gesture = 2131558508;
    public static int layout_text_input = 2131558509;
    /**
     * The values jump here from 2131558509 to 2131558585, so neighbouring names are not
     * numerically adjacent.
     */
    public static int player_controller = 2131558585;
    public static int player_floating_controls = 2131558586;
    public static int track_selection_dialog = 2131558594;
    public static int tv_top_layout = 2131558595;
}
