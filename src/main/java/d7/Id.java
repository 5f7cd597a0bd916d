/*
 * Pairs each name with a fixed int, between 2131361806 and 2131362661, that other code reads
 * through the class name. There are no methods and no links between fields, so the fields
 * themselves are the only shared state and no call order applies. The values rise strictly down
 * the list, so no two fields share a number. They still skip values, for example 2131362283 to
 * 2131362317, so an identifier cannot be reached from its neighbour by adding one.
 */
package d7;

/**
 * Being abstract, the class cannot be instantiated, and every member is static, so values are read
 * as Id.name. No field is final, so none is a constant expression. Each read fetches the field's
 * current value at run time rather than a number fixed into the caller. A switch cannot use these
 * fields as case labels, so code matching on them must compare with == instead.
 */
public abstract class Id {
    /**
     * First and lowest value in this class. Every other field here is larger, up to 2131362661.
     */
    public static int about_container = 2131361806;
    public static int add_playlist = 2131361865;
    public static int add_playlist_from_url = 2131361866;
    public static int adjust_btn = 2131361867;
    public static int app_version_txt = 2131361879;
    public static int back_btn = 2131361888;
    public static int banner_img = 2131361889;
    public static int banner_layout = 2131361890;
    public static int banner_slider = 2131361891;
    public static int banner_web = 2131361892;
    public static int blur_bottom = 2131361899;
    public static int body_txt = 2131361900;
    public static int bottom_controller = 2131361902;
    public static int bottom_nav_bind = 2131361903;
    public static int bottom_space = 2131361904;
    /**
     * This run of fields, up to the btns_lay entry, holds consecutive values from 2131361915 to
     * 2131361932 with no gaps.
     */
    public static int browser_back = 2131361915;
    public static int browser_blur_overlay = 2131361916;
    public static int browser_close = 2131361917;
    public static int browser_closing_pill = 2131361918;
    public static int browser_open_external = 2131361919;
    public static int browser_progress = 2131361920;
    public static int browser_reload = 2131361921;
    public static int browser_title = 2131361922;
    public static int browser_toolbar = 2131361923;
    public static int browser_webview = 2131361924;
    public static int btnClickHere = 2131361925;
    public static int btnClose = 2131361926;
    public static int btnDialogClose = 2131361927;
    public static int btnDialogReload = 2131361928;
    public static int btnHowToOpenAds = 2131361929;
    public static int btnJoinTelegram = 2131361930;
    public static int btnReOpenAds = 2131361931;
    public static int btns_lay = 2131361932;
    public static int card = 2131361938;
    public static int card_view = 2131361939;
    public static int category_card = 2131361941;
    public static int category_img = 2131361942;
    public static int category_text_view = 2131361943;
    public static int cats_btn = 2131361944;
    public static int cats_recycler_view = 2131361945;
    public static int changelog_txt = 2131361954;
    public static int channel_card = 2131361955;
    public static int channel_img = 2131361956;
    public static int channel_text_view = 2131361957;
    public static int channels_fm = 2131361958;
    public static int chip = 2131361961;
    public static int chipGroupFilter = 2131361962;
    public static int chipScroll = 2131361963;
    public static int choice_txt = 2131361964;
    public static int choose_btn = 2131361965;
    public static int choose_txt = 2131361966;
    public static int circleContainer = 2131361968;
    public static int clear_data_btn = 2131361970;
    /**
     * close_btn (2131361975) and close_button (2131361976) are separate entries one apart. Reading
     * the wrong one gives a different valid number, not an error.
     */
    public static int close_btn = 2131361975;
    public static int close_button = 2131361976;
    public static int communicate_container = 2131361979;
    public static int container = 2131361983;
    public static int content = 2131361984;
    public static int controllerLinksLay = 2131361988;
    public static int cookie = 2131361989;
    public static int cookie_container = 2131361990;
    public static int copyright = 2131361992;
    public static int countButton = 2131361994;
    public static int custom_bottom_nav = 2131362000;
    public static int custom_controls = 2131362001;
    /**
     * date (2131362004) and date_view (2131362006) differ by two, so 2131362005 belongs to no
     * field in this class.
     */
    public static int date = 2131362004;
    public static int date_view = 2131362006;
    public static int delete_all_noti = 2131362011;
    public static int donot_show_btn = 2131362028;
    public static int download_progress = 2131362029;
    public static int drm = 2131362038;
    public static int drm_button = 2131362039;
    public static int drm_container = 2131362040;
    public static int edit_btn = 2131362047;
    public static int enable_sw = 2131362052;
    public static int end_img = 2131362056;
    public static int end_view = 2131362058;
    public static int error_bind = 2131362061;
    public static int error_image = 2131362062;
    public static int error_ly_container = 2131362063;
    /**
     * The same name appears as Strings.error_title with 2131951709. The two numbers are unrelated,
     * so the class qualifier alone decides which one is read.
     */
    public static int error_title = 2131362064;
    public static int error_txt = 2131362065;
    public static int eventDate = 2131362067;
    public static int eventName = 2131362068;
    public static int eventTime = 2131362069;
    public static int event_card = 2131362070;
    public static int event_logo = 2131362071;
    public static int event_status = 2131362072;
    public static int event_type_rv = 2131362073;
    public static int events_btn = 2131362074;
    public static int exit = 2131362075;
    /**
     * The exo_ prefixed fields are not contiguous. exo_back is 2131362080, but the next one,
     * exo_controls_background, is 2131362089.
     */
    public static int exo_back = 2131362080;
    public static int exo_controls_background = 2131362089;
    public static int exo_duration = 2131362090;
    public static int exo_exo_rew_container = 2131362092;
    public static int exo_ffwd = 2131362095;
    public static int exo_ffwd_container = 2131362096;
    public static int exo_fullscreen_btn = 2131362099;
    public static int exo_lock = 2131362101;
    public static int exo_mute = 2131362105;
    public static int exo_pause = 2131362110;
    public static int exo_pip = 2131362111;
    public static int exo_play = 2131362112;
    public static int exo_position = 2131362115;
    public static int exo_progress = 2131362117;
    public static int exo_rew = 2131362120;
    public static int exo_settings = 2131362122;
    public static int exo_track_selection_view = 2131362131;
    public static int exo_unlock = 2131362132;
    /**
     * fav (2131362137) and fav_btn (2131362138) are distinct entries with adjacent values.
     */
    public static int fav = 2131362137;
    public static int fav_btn = 2131362138;
    public static int floating_fullscreen_btn = 2131362154;
    public static int floating_player = 2131362155;
    public static int fragment_container = 2131362157;
    public static int general_container = 2131362161;
    public static int headerLayout = 2131362176;
    public static int highlights = 2131362180;
    public static int highlights_btn = 2131362181;
    public static int hotLabel = 2131362186;
    public static int icon_bg = 2131362188;
    /**
     * image (2131362194), imageView (2131362195) and image_container (2131362196) are three
     * separate identifiers despite the shared stem.
     */
    public static int image = 2131362194;
    public static int imageView = 2131362195;
    public static int image_container = 2131362196;
    public static int inst_time_txt = 2131362202;
    public static int inst_wait_seconds_txt = 2131362203;
    public static int iptv_playlist = 2131362206;
    public static int item_details_container = 2131362209;
    /**
     * The iv_ group runs consecutively from 2131362211 to 2131362215, in the same alphabetical
     * order as the nav_ and tv_ groups further down.
     */
    public static int iv_cats = 2131362211;
    public static int iv_events = 2131362212;
    public static int iv_highlights = 2131362213;
    public static int iv_settings = 2131362214;
    public static int iv_sports = 2131362215;
    public static int join_tg_btn = 2131362216;
    public static int join_us = 2131362217;
    public static int later_btn = 2131362221;
    public static int left_ly = 2131362225;
    public static int link_listView = 2131362233;
    public static int linksRV = 2131362234;
    public static int links_container = 2131362235;
    public static int links_lay = 2131362236;
    /**
     * listView (2131362238) is a different field from link_listView (2131362233), so the two are
     * not interchangeable.
     */
    public static int listView = 2131362238;
    public static int list_textview = 2131362240;
    public static int liveIndicatorLayout = 2131362241;
    public static int liveStripe = 2131362242;
    public static int live_anim_view = 2131362243;
    public static int live_lay = 2131362244;
    public static int login_ly = 2131362245;
    public static int lottieAnimationView = 2131362246;
    public static int main_fragment_container = 2131362249;
    public static int main_lay = 2131362250;
    public static int main_toolbar_layout = 2131362251;
    public static int materialCardView = 2131362256;
    /**
     * After message_txt_update at 2131362283 the sequence jumps to nav_cats at 2131362317. This is
     * the widest skip between neighbours in this class.
     */
    public static int message_card = 2131362281;
    public static int message_txt = 2131362282;
    public static int message_txt_update = 2131362283;
    /**
     * The nav_ group takes 2131362317 to 2131362321 in order, and the navigation_ group resumes at
     * 2131362328.
     */
    public static int nav_cats = 2131362317;
    public static int nav_events = 2131362318;
    public static int nav_highlights = 2131362319;
    public static int nav_settings = 2131362320;
    public static int nav_sports = 2131362321;
    public static int navigation_categories = 2131362328;
    public static int navigation_home = 2131362330;
    public static int navigation_sports = 2131362331;
    public static int network_streem = 2131362332;
    public static int no_cat_layout = 2131362338;
    public static int no_event_layout = 2131362339;
    public static int not_available = 2131362343;
    public static int not_found_container = 2131362344;
    public static int not_img = 2131362345;
    public static int noti = 2131362346;
    public static int noti_card = 2131362347;
    public static int notice = 2131362348;
    public static int open_btn = 2131362356;
    public static int origin = 2131362371;
    public static int origin_container = 2131362372;
    public static int overlay_layout = 2131362375;
    public static int pass_container = 2131362384;
    public static int password_input = 2131362385;
    public static int path_input = 2131362389;
    public static int path_input_container = 2131362390;
    public static int pause_btn = 2131362391;
    public static int percent_txt = 2131362394;
    public static int pick_playlist_file = 2131362395;
    public static int play = 2131362397;
    public static int play_btn = 2131362398;
    public static int playerLayout = 2131362399;
    /**
     * playerView (2131362400) and player_view (2131362403) are separate entries three apart. Code
     * must name the exact spelling to get the intended value.
     */
    public static int playerView = 2131362400;
    public static int player_controls = 2131362401;
    public static int player_links_layout_btn = 2131362402;
    public static int player_view = 2131362403;
    public static int playlist_card = 2131362404;
    public static int playlist_name = 2131362405;
    public static int playlist_refresh_layout = 2131362406;
    public static int playlists = 2131362407;
    public static int playlists_fragment_container = 2131362408;
    /**
     * Id.progress (2131362413) is unrelated to Raw.progress (2131886084) even though the names
     * match.
     */
    public static int progress = 2131362413;
    public static int progress_container = 2131362415;
    public static int quality_setting = 2131362417;
    public static int radioGroup = 2131362419;
    public static int read = 2131362421;
    public static int recycler_view = 2131362423;
    public static int ref_container = 2131362424;
    public static int referer = 2131362425;
    public static int refresh = 2131362426;
    public static int refresh_btn = 2131362427;
    /**
     * refresh (2131362426), refresh_btn (2131362427) and refresh_layout (2131362428) are
     * consecutive but independent values.
     */
    public static int refresh_layout = 2131362428;
    public static int resize_btn = 2131362430;
    public static int retry_btn = 2131362432;
    public static int right_ly = 2131362438;
    public static int scrollView = 2131362451;
    public static int search = 2131362453;
    public static int searchEditText = 2131362454;
    public static int search_btn = 2131362457;
    public static int search_img = 2131362462;
    public static int search_view = 2131362466;
    public static int settings_btn = 2131362471;
    public static int share = 2131362472;
    public static int share_app_btn = 2131362473;
    public static int size_txt = 2131362481;
    public static int skipButton = 2131362482;
    public static int sp = 2131362492;
    public static int sports_btn = 2131362498;
    public static int status_bar_inset = 2131362513;
    public static int subtitle = 2131362519;
    public static int swipeImageView = 2131362522;
    public static int swipeIndicatorCardView = 2131362523;
    public static int swipeTextView = 2131362524;
    public static int swipe_binding = 2131362525;
    public static int tab_layout = 2131362527;
    public static int tab_layout_container = 2131362528;
    public static int tag_color = 2131362533;
    /**
     * The team fields run without a gap from 2131362545 to telegram_btn at 2131362555, with the A
     * entries before the B entries.
     */
    public static int team1 = 2131362545;
    public static int team2 = 2131362546;
    public static int teamAFlag = 2131362547;
    public static int teamAGoals = 2131362548;
    public static int teamALogo = 2131362549;
    public static int teamAName = 2131362550;
    public static int teamBFlag = 2131362551;
    public static int teamBGoals = 2131362552;
    public static int teamBLogo = 2131362553;
    public static int teamBName = 2131362554;
    public static int telegram_btn = 2131362555;
    public static int text_container = 2131362563;
    public static int text_input_edit_text = 2131362564;
    public static int timer_bar_ly = 2131362577;
    /**
     * title (2131362578) and title_txt (2131362584) are distinct. So are title_textView and
     * toolbar_title, despite the overlapping names.
     */
    public static int title = 2131362578;
    public static int title_container = 2131362580;
    public static int title_input = 2131362581;
    public static int title_textView = 2131362583;
    public static int title_txt = 2131362584;
    public static int toolbar = 2131362588;
    public static int toolbarBinding = 2131362589;
    public static int toolbar_ns = 2131362590;
    public static int toolbar_title = 2131362591;
    public static int toolbar_title_layout = 2131362592;
    /**
     * top is 2131362593 and top_bar is 2131362595, so 2131362594 is unused here.
     */
    public static int top = 2131362593;
    public static int top_bar = 2131362595;
    public static int top_binding = 2131362596;
    public static int top_container = 2131362597;
    public static int top_space = 2131362598;
    /**
     * These four track_selection_dialog fields hold consecutive values from 2131362601 to
     * 2131362604.
     */
    public static int track_selection_dialog_cancel_button = 2131362601;
    public static int track_selection_dialog_ok_button = 2131362602;
    public static int track_selection_dialog_tab_layout = 2131362603;
    public static int track_selection_dialog_view_pager = 2131362604;
    public static int tvAdFrequency = 2131362616;
    public static int tvDialogTitle = 2131362617;
    public static int tvSupportMeta = 2131362618;
    public static int tv_cats = 2131362619;
    public static int tv_events = 2131362620;
    /**
     * tv_events_lay sits at 2131362621, between tv_events (2131362620) and tv_highlights
     * (2131362622), so the tv_ values are not only the five short names.
     */
    public static int tv_events_lay = 2131362621;
    public static int tv_highlights = 2131362622;
    public static int tv_settings = 2131362623;
    public static int tv_sports = 2131362624;
    public static int txtEventCount = 2131362625;
    public static int txtSportName = 2131362626;
    public static int txt_top = 2131362627;
    public static int ua_button = 2131362628;
    public static int update = 2131362633;
    public static int update_btn = 2131362634;
    public static int update_container = 2131362635;
    public static int update_fragment_container = 2131362636;
    public static int update_ly = 2131362637;
    public static int url = 2131362638;
    public static int url_container = 2131362639;
    public static int user_container = 2131362641;
    public static int username_input = 2131362642;
    /**
     * Because every field is public and mutable, assigning a new number to one of them changes
     * what all readers in the process see. It can even make two fields equal.
     */
    public static int versionTXT = 2131362643;
    public static int videoAdContainer = 2131362645;
    public static int view = 2131362647;
    public static int vsText = 2131362659;
    public static int web_btn = 2131362660;
    /**
     * Highest value in this class. The lowest Layout value, 2131558428, lies well above it, so the
     * ranges of the two classes do not overlap.
     */
    public static int web_view = 2131362661;
}
