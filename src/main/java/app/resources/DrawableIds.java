/*
 * Maps each drawable name to a fixed int id through public static fields on an abstract class, so
 * code reads a field such as DrawableIds.ic_home and passes the int to whatever takes a drawable
 * id. No method here uses, checks or resolves these values; the class only supplies them. Every
 * field gets its value from its initializer when the class is first initialized, before any read
 * can see it. None is final, so none is a constant variable: each read loads the field at run time
 * instead of being inlined, the fields cannot be switch case labels, and an assignment anywhere
 * changes the value for every later reader.
 */
package app.resources;

/** Drawable resource ids. */
public abstract class DrawableIds {
    /**
     * Fields are listed in ascending name order by character code, and their values rise strictly
     * in the same order, from 2131230839 here to 2131231470 at the end. So no two fields share an
     * id, and a new entry keeps the pattern only if it is placed by name and given a value between
     * its neighbours.
     */
    public static int ad_selected_bg = 2131230839;
    public static int add_24px = 2131230840;
    /**
     * all (2131230841) and ic_all (2131231039) are separate drawables with separate ids. Using one
     * in place of the other still compiles, because both are plain ints.
     */
    public static int all = 2131230841;
    public static int assignment_turned_in_24px = 2131230842;
    /**
     * Values are not consecutive. assignment_turned_in_24px is 2131230842 and this field is
     * 2131230845, so 2131230843 and 2131230844 belong to no field in this class. Adding an offset
     * to one field's value therefore does not reliably land on another field.
     */
    public static int badge_circle_background = 2131230845;
    public static int badge_shape = 2131230846;
    public static int ball_sport = 2131230847;
    public static int baseline_star_24 = 2131230848;
    public static int bg_blocked_app_badge = 2131230849;
    public static int bg_blocked_app_card = 2131230850;
    public static int bg_blocked_app_item_selector = 2131230851;
    public static int bg_browser_blur_overlay = 2131230852;
    public static int bg_button_focused = 2131230853;
    public static int bg_button_premium = 2131230854;
    public static int bg_cancel_btn = 2131230855;
    public static int bg_category_dialog = 2131230856;
    public static int bg_category_glow_border = 2131230857;
    public static int bg_circle_danger = 2131230858;
    public static int bg_circle_glow = 2131230859;
    public static int bg_dish_channel = 2131230860;
    public static int bg_error_icon_badge = 2131230861;
    public static int bg_error_state_card = 2131230862;
    public static int bg_exo_button_glass = 2131230863;
    public static int bg_exo_button_glass_default = 2131230864;
    public static int bg_exo_button_glass_focused = 2131230865;
    public static int bg_funny_sticker = 2131230866;
    public static int bg_funny_subtitle_chip = 2131230867;
    public static int bg_glass_icon_btn = 2131230868;
    public static int bg_glass_nav_bottom = 2131230869;
    public static int bg_gradient_card = 2131230870;
    public static int bg_icon_rounded = 2131230871;
    public static int bg_link_icon = 2131230872;
    public static int bg_nav_glow_border = 2131230873;
    public static int bg_nav_item_tab = 2131230874;
    public static int bg_search_lay = 2131230875;
    public static int bg_stream_badge = 2131230876;
    public static int bg_stream_item = 2131230877;
    public static int bg_support_chip = 2131230878;
    public static int bg_support_closing = 2131230879;
    public static int bg_support_icon_btn = 2131230880;
    public static int bg_update_chip = 2131230881;
    public static int bg_update_feature_icon = 2131230882;
    public static int bg_update_glow = 2131230883;
    public static int bg_update_hero = 2131230884;
    public static int bg_update_primary_button = 2131230885;
    public static int bg_update_progress = 2131230886;
    public static int bg_update_root = 2131230887;
    public static int bg_update_secondary_button = 2131230888;
    public static int bg_update_section = 2131230889;
    public static int bg_update_verified = 2131230890;
    public static int bottom_blur_back = 2131230891;
    public static int bottom_nav_item_color = 2131230892;
    /**
     * Here is another gap: bottom_nav_item_color is 2131230892 and button_back is 2131230901, a
     * step of 9. button_back is also a different id from ic_back (2131231043).
     */
    public static int button_back = 2131230901;
    public static int cast_24px = 2131230902;
    public static int cat_shape_back = 2131230903;
    public static int categories = 2131230904;
    public static int check_24px = 2131230905;
    public static int circular_bg = 2131230906;
    public static int circular_bg_white = 2131230907;
    public static int close_24px = 2131230908;
    public static int copyright_24px = 2131230928;
    public static int decor_update_lines = 2131230929;
    public static int delete_24px = 2131230936;
    public static int description_24px = 2131230937;
    public static int dialog_playlist_bg = 2131230943;
    public static int edit_24px = 2131230944;
    public static int event_text_back = 2131230945;
    public static int event_text_back_bottom = 2131230946;
    public static int event_text_back_top = 2131230947;
    public static int exit_to_app_24px = 2131230948;
    public static int format_list_bulleted_24px = 2131231032;
    public static int glass_card_bg = 2131231033;
    public static int glass_tg_card_bg = 2131231034;
    public static int header_background = 2131231037;
    public static int hot_shape_back = 2131231038;
    public static int ic_all = 2131231039;
    public static int ic_announcement = 2131231040;
    public static int ic_auto_tune = 2131231042;
    public static int ic_back = 2131231043;
    public static int ic_baseline_cast_connected_400 = 2131231044;
    public static int ic_baseline_chevron_right_24 = 2131231045;
    public static int ic_brightness_full = 2131231046;
    public static int ic_brightness_low = 2131231047;
    public static int ic_brightness_medium = 2131231048;
    public static int ic_calender = 2131231049;
    /**
     * ic_categories (2131231056) and categories (2131230904) are two distinct ids, not aliases.
     */
    public static int ic_categories = 2131231056;
    public static int ic_channel_list = 2131231057;
    public static int ic_chat = 2131231058;
    public static int ic_close_small = 2131231061;
    public static int ic_cookie = 2131231062;
    public static int ic_delete = 2131231063;
    public static int ic_dissatisfied = 2131231064;
    public static int ic_drm = 2131231065;
    public static int ic_drm_type = 2131231066;
    public static int ic_email = 2131231067;
    public static int ic_fav = 2131231068;
    public static int ic_forward = 2131231069;
    public static int ic_hls = 2131231070;
    public static int ic_home = 2131231071;
    public static int ic_infinity = 2131231072;
    public static int ic_launcher_background = 2131231074;
    public static int ic_launcher_foreground = 2131231075;
    public static int ic_link = 2131231076;
    public static int ic_list = 2131231077;
    public static int ic_live = 2131231078;
    public static int ic_live_events = 2131231079;
    public static int ic_lock = 2131231080;
    /**
     * ic_noti, ic_notification, ic_notifications_black and notifications_24px (2131231436) are
     * four distinct ids. Only the exact field chosen decides which drawable a caller refers to, so
     * the similar names are not interchangeable.
     */
    public static int ic_noti = 2131231088;
    public static int ic_notification = 2131231089;
    public static int ic_notifications_black = 2131231090;
    public static int ic_origin = 2131231091;
    public static int ic_quality = 2131231092;
    public static int ic_referer = 2131231093;
    public static int ic_resize = 2131231094;
    public static int ic_rewind = 2131231095;
    public static int ic_settings = 2131231097;
    public static int ic_stop_traffic = 2131231098;
    /**
     * ic_telegram (2131231099), ic_telegram_filled (2131231100) and telegram (2131231458) likewise
     * hold three different values.
     */
    public static int ic_telegram = 2131231099;
    public static int ic_telegram_filled = 2131231100;
    public static int ic_time = 2131231101;
    public static int ic_tv_mode = 2131231102;
    public static int ic_ua = 2131231103;
    public static int ic_unlock = 2131231104;
    public static int ic_update = 2131231105;
    public static int ic_update_download = 2131231106;
    public static int ic_update_globe = 2131231107;
    public static int ic_update_sparkle = 2131231108;
    public static int ic_update_verified = 2131231109;
    public static int ic_warning = 2131231110;
    public static int ic_whatsapp = 2131231111;
    public static int ic_wifi_error = 2131231112;
    public static int icon = 2131231113;
    public static int info_24px = 2131231115;
    public static int language_24px = 2131231116;
    public static int link_24px = 2131231117;
    public static int link_stroke_red = 2131231118;
    public static int links_bg = 2131231119;
    public static int links_bg_for_tv = 2131231120;
    public static int links_bg_stroke = 2131231121;
    public static int links_bg_tv_selected = 2131231122;
    public static int live_back = 2131231123;
    public static int live_circle = 2131231124;
    public static int live_events = 2131231125;
    public static int live_tv_24px = 2131231126;
    public static int main_bg = 2131231138;
    /**
     * This is the widest jump in the class: main_bg is 2131231138 and media_link_24px is
     * 2131231379, a difference of 241.
     */
    public static int media_link_24px = 2131231379;
    public static int menu_24px = 2131231381;
    public static int mobile_landscape_24px = 2131231382;
    /**
     * mode_crop, mode_fill and mode_fit hold the consecutive values 2131231383 to 2131231385.
     * Nothing in the class ties them together beyond their alphabetical placement, so the
     * contiguity is not a promise.
     */
    public static int mode_crop = 2131231383;
    public static int mode_fill = 2131231384;
    public static int mode_fit = 2131231385;
    public static int notifications_24px = 2131231436;
    public static int open_in_new_24px = 2131231438;
    public static int pause_circle_24px = 2131231439;
    public static int pip_mode = 2131231440;
    public static int play_circle_24px = 2131231441;
    public static int playlist_add_24px = 2131231442;
    public static int playlist_play_24px = 2131231443;
    public static int refresh_24px = 2131231444;
    public static int resize_24px = 2131231445;
    public static int ripple_gradient_bg = 2131231446;
    public static int round_button = 2131231447;
    public static int search_24px = 2131231448;
    public static int selected_white_border = 2131231449;
    public static int share_24px = 2131231450;
    public static int soccer = 2131231451;
    public static int splash_logo = 2131231452;
    public static int sports_cricket_24px = 2131231453;
    public static int sports_soccer_24px = 2131231454;
    public static int status_background = 2131231455;
    public static int step_item_bg = 2131231456;
    public static int stop_icon = 2131231457;
    public static int telegram = 2131231458;
    public static int text_input_stroke_color = 2131231460;
    public static int track_selection_item_background = 2131231463;
    public static int tv_btn_selector = 2131231464;
    public static int up_18_rating_24px = 2131231465;
    public static int upload_file_24px = 2131231466;
    public static int video_library_24px = 2131231467;
    public static int volume_off_24px = 2131231468;
    public static int volume_up_24px = 2131231469;
    /**
     * vpn_key_24px holds the largest value, 2131231470. Every drawable id here lies between
     * 2131230839 and 2131231470, below the smallest view id in ViewIds (2131361806), so an id read
     * from this class never equals one read from that class.
     */
    public static int vpn_key_24px = 2131231470;
}
