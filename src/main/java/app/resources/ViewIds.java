/*
 * Gives each view an int id through public static fields on an abstract class; code reads, for
 * example, ViewIds.playerView and passes the value to whatever finds or tags views by id. Nothing
 * here resolves, validates or groups the ids, so the only contract is the value each field holds.
 * The fields are filled by their initializers when the class first initializes. Because none is
 * final, reads happen at run time, the fields cannot be switch case labels, and an assignment
 * anywhere changes the id for every later reader.
 */
package app.resources;

/** View resource ids. */
public abstract class ViewIds {
    /**
     * As in DrawableIds, names run in ascending character-code order and values rise strictly with
     * them, from 2131361806 here to 2131362916 at the end. Each field therefore has a value no
     * other field in this class shares. The whole range sits above the drawable ids, whose largest
     * is 2131231470.
     */
    public static int about_container = 2131361806;
    public static int add_playlist = 2131361865;
    public static int add_playlist_from_url = 2131361866;
    public static int adjust_btn = 2131361867;
    /**
     * Character-code order puts uppercase letters before the underscore. That is why appBarLayout,
     * appLogo, appName and appPackage (2131361879 to 2131361882) come before app_version_txt
     * (2131361883). A new camelCase name keeps values rising only if it is placed by the same
     * rule.
     */
    public static int appBarLayout = 2131361879;
    public static int appLogo = 2131361880;
    public static int appName = 2131361881;
    public static int appPackage = 2131361882;
    public static int app_version_txt = 2131361883;
    public static int autoTuneCard = 2131361891;
    /**
     * back_btn (2131361893), browser_back (2131361921), btnBack (2131361931) and exo_back
     * (2131362111) are four separate ids. The compiler accepts any of them where one is expected,
     * since all are plain ints.
     */
    public static int back_btn = 2131361893;
    public static int badgeText = 2131361894;
    public static int banner_img = 2131361895;
    public static int banner_layout = 2131361896;
    public static int banner_slider = 2131361897;
    public static int banner_web = 2131361898;
    public static int blur_bottom = 2131361905;
    public static int body_txt = 2131361906;
    public static int bottom_controller = 2131361908;
    public static int bottom_nav_bind = 2131361909;
    public static int bottom_space = 2131361910;
    public static int browser_back = 2131361921;
    public static int browser_blur_overlay = 2131361922;
    public static int browser_close = 2131361923;
    public static int browser_closing_pill = 2131361924;
    public static int browser_open_external = 2131361925;
    public static int browser_progress = 2131361926;
    public static int browser_reload = 2131361927;
    public static int browser_title = 2131361928;
    public static int browser_toolbar = 2131361929;
    public static int browser_webview = 2131361930;
    public static int btnBack = 2131361931;
    public static int btnCancel = 2131361932;
    public static int btnClear = 2131361933;
    public static int btnClickHere = 2131361934;
    public static int btnClickHereContainer = 2131361935;
    /**
     * btnClose, btnDialogClose, browser_close, close_btn (2131362000) and close_button
     * (2131362001) differ mostly in naming style but carry different values. The field chosen
     * decides which value is used; they are not aliases.
     */
    public static int btnClose = 2131361936;
    public static int btnDialogClose = 2131361937;
    public static int btnDialogReload = 2131361938;
    public static int btnHowToOpenAds = 2131361939;
    public static int btnJoinTelegram = 2131361940;
    public static int btnPrimary = 2131361941;
    public static int btnReOpenAds = 2131361942;
    public static int btnRefresh = 2131361943;
    public static int btnSearch = 2131361944;
    public static int btnSecondary = 2131361945;
    public static int btnSkipBlockedApps = 2131361946;
    public static int btns_lay = 2131361947;
    public static int cancelIcon = 2131361951;
    public static int cancelText = 2131361952;
    /**
     * card (2131361955), cardRoot (2131361958) and card_view (2131361961) are likewise distinct
     * ids.
     */
    public static int card = 2131361955;
    public static int cardHowToOpenAds = 2131361956;
    public static int cardInstructions = 2131361957;
    public static int cardRoot = 2131361958;
    public static int cardTelegram = 2131361959;
    public static int cardWarning = 2131361960;
    public static int card_view = 2131361961;
    public static int category_card = 2131361963;
    public static int category_img = 2131361964;
    public static int category_text_view = 2131361965;
    public static int cats_btn = 2131361966;
    public static int cats_recycler_view = 2131361967;
    public static int changeLogLay = 2131361976;
    public static int changelog_txt = 2131361977;
    /**
     * channelCard (2131361978) and channel_card (2131361981), channelImage and channel_img, and
     * channelName and channel_text_view are near-synonym pairs with different values. Reading one
     * where the other was meant compiles but yields another id.
     */
    public static int channelCard = 2131361978;
    public static int channelImage = 2131361979;
    public static int channelName = 2131361980;
    public static int channel_card = 2131361981;
    public static int channel_img = 2131361982;
    public static int channel_text_view = 2131361983;
    public static int channels_fm = 2131361984;
    public static int chip = 2131361987;
    public static int chipGroupFilter = 2131361988;
    public static int chipScroll = 2131361989;
    public static int choose_btn = 2131361990;
    public static int choose_txt = 2131361991;
    public static int circleContainer = 2131361993;
    public static int clear_data_btn = 2131361995;
    public static int close_btn = 2131362000;
    public static int close_button = 2131362001;
    public static int communicate_container = 2131362004;
    public static int container = 2131362008;
    public static int content = 2131362009;
    public static int contentContainer = 2131362010;
    public static int controllerLinksLay = 2131362014;
    public static int cookie = 2131362015;
    public static int cookie_container = 2131362016;
    public static int copyright = 2131362018;
    public static int countButton = 2131362020;
    public static int custom_bottom_nav = 2131362026;
    public static int custom_controls = 2131362027;
    public static int date = 2131362031;
    public static int date_view = 2131362033;
    public static int delete_all_noti = 2131362038;
    public static int dialogCard = 2131362046;
    /**
     * dishFm (2131362055) and dish_lay (2131362056) hold adjacent values. That adjacency follows
     * only from alphabetical placement and says nothing about how the two views relate.
     */
    public static int dishFm = 2131362055;
    public static int dish_lay = 2131362056;
    public static int donot_show_btn = 2131362058;
    public static int download_progress = 2131362059;
    public static int drm = 2131362068;
    public static int drm_button = 2131362069;
    public static int drm_container = 2131362070;
    public static int edit_btn = 2131362077;
    public static int enable_sw = 2131362082;
    public static int end_img = 2131362086;
    public static int end_view = 2131362088;
    public static int error_bind = 2131362091;
    public static int error_image = 2131362092;
    public static int error_ly_container = 2131362093;
    public static int error_title = 2131362094;
    public static int error_txt = 2131362095;
    public static int etSearch = 2131362097;
    public static int eventDate = 2131362098;
    public static int eventName = 2131362099;
    public static int eventTime = 2131362100;
    public static int event_card = 2131362101;
    public static int event_logo = 2131362102;
    public static int event_status = 2131362103;
    public static int event_type_rv = 2131362104;
    public static int events_btn = 2131362105;
    public static int exit = 2131362106;
    public static int exo_back = 2131362111;
    public static int exo_channels_list = 2131362116;
    public static int exo_controls_background = 2131362121;
    public static int exo_duration = 2131362122;
    public static int exo_exo_rew_container = 2131362124;
    public static int exo_ffwd = 2131362127;
    public static int exo_ffwd_container = 2131362128;
    public static int exo_fullscreen_btn = 2131362131;
    public static int exo_lock = 2131362133;
    public static int exo_mute = 2131362137;
    public static int exo_pause = 2131362142;
    public static int exo_pip = 2131362143;
    public static int exo_play = 2131362144;
    public static int exo_position = 2131362147;
    public static int exo_progress = 2131362149;
    public static int exo_rew = 2131362152;
    public static int exo_settings = 2131362154;
    public static int exo_track_selection_view = 2131362163;
    public static int exo_unlock = 2131362164;
    public static int fav = 2131362169;
    public static int fav_btn = 2131362170;
    public static int floating_fullscreen_btn = 2131362186;
    public static int floating_player = 2131362187;
    public static int footerText = 2131362188;
    public static int fragment_container = 2131362190;
    public static int general_container = 2131362194;
    public static int headerLayout = 2131362209;
    public static int headerSection = 2131362210;
    public static int hero_card = 2131362212;
    /**
     * highlights (2131362215) and highlights_btn (2131362216) are consecutive but distinct. Both
     * are separate from iv_highlights, nav_highlights and tv_highlights.
     */
    public static int highlights = 2131362215;
    public static int highlights_btn = 2131362216;
    public static int hintText = 2131362217;
    public static int hotLabel = 2131362222;
    public static int iconContainer = 2131362224;
    public static int iconTv = 2131362225;
    public static int icon_bg = 2131362226;
    public static int image = 2131362232;
    public static int imageView = 2131362233;
    public static int image_container = 2131362234;
    public static int imgAutoTune = 2131362236;
    public static int imgPlay = 2131362237;
    public static int iptv_playlist = 2131362244;
    public static int item_details_container = 2131362248;
    public static int iv_cats = 2131362250;
    public static int iv_events = 2131362251;
    public static int iv_highlights = 2131362252;
    public static int iv_settings = 2131362253;
    public static int iv_sports = 2131362254;
    public static int join_tg_btn = 2131362255;
    public static int join_us = 2131362256;
    public static int later_btn = 2131362260;
    public static int left_ly = 2131362264;
    public static int linksRV = 2131362272;
    public static int links_container = 2131362273;
    public static int links_lay = 2131362274;
    public static int listView = 2131362276;
    public static int liveIndicatorLayout = 2131362278;
    public static int liveStripe = 2131362279;
    public static int live_anim_view = 2131362280;
    public static int live_lay = 2131362281;
    public static int login_ly = 2131362282;
    public static int lottieAnimationView = 2131362283;
    public static int main_fragment_container = 2131362286;
    public static int main_lay = 2131362287;
    public static int main_toolbar_layout = 2131362288;
    public static int materialCardView = 2131362293;
    /**
     * This is the largest step in the class: materialCardView is 2131362293 and messageText is
     * 2131362505, 212 apart. The values between them belong to no field here, so an id cannot be
     * derived by adding to another.
     */
    public static int messageText = 2131362505;
    public static int message_card = 2131362506;
    public static int message_txt = 2131362507;
    public static int message_txt_update = 2131362508;
    public static int multiSubTitle = 2131362541;
    /**
     * nav_cats through nav_sports (2131362543 to 2131362547) share their suffixes with iv_cats
     * through iv_sports (2131362250 to 2131362254) and tv_cats through tv_sports (2131362872 to
     * 2131362877). Mapping one set onto another by offset fails for tv_*, because tv_events_lay
     * sorts among them and takes 2131362874. For example, tv_cats plus 2 is tv_events_lay, not
     * tv_highlights, which is tv_cats plus 3.
     */
    public static int nav_cats = 2131362543;
    public static int nav_events = 2131362544;
    public static int nav_highlights = 2131362545;
    public static int nav_settings = 2131362546;
    public static int nav_sports = 2131362547;
    public static int navigation_categories = 2131362554;
    public static int navigation_home = 2131362556;
    public static int navigation_sports = 2131362557;
    public static int network_streem = 2131362558;
    public static int no_cat_layout = 2131362564;
    public static int no_event_layout = 2131362565;
    public static int not_available = 2131362569;
    public static int not_found_container = 2131362570;
    public static int not_img = 2131362571;
    public static int noti = 2131362572;
    public static int noti_card = 2131362573;
    public static int notice = 2131362574;
    public static int open_btn = 2131362584;
    public static int origin = 2131362599;
    public static int origin_container = 2131362600;
    public static int overlay_layout = 2131362603;
    public static int pass_container = 2131362612;
    public static int password_input = 2131362613;
    public static int path_input = 2131362617;
    public static int path_input_container = 2131362618;
    public static int pause_btn = 2131362619;
    public static int percent_txt = 2131362622;
    public static int pick_playlist_file = 2131362623;
    public static int play = 2131362625;
    public static int play_btn = 2131362626;
    /**
     * playerLayout (2131362627), playerView (2131362628) and player_view (2131362631) are three
     * ids. playerView and player_view differ only in case style and an underscore. player_controls
     * and player_links_layout_btn sort between them and take the values in between.
     */
    public static int playerLayout = 2131362627;
    public static int playerView = 2131362628;
    public static int player_controls = 2131362629;
    public static int player_links_layout_btn = 2131362630;
    public static int player_view = 2131362631;
    public static int playlist_card = 2131362632;
    public static int playlist_name = 2131362633;
    public static int playlist_refresh_layout = 2131362634;
    public static int playlists = 2131362635;
    public static int playlists_fragment_container = 2131362636;
    public static int progress = 2131362641;
    public static int progress_container = 2131362643;
    public static int quality_setting = 2131362645;
    public static int radioGroup = 2131362647;
    public static int read = 2131362649;
    public static int recycler_view = 2131362651;
    public static int ref_container = 2131362652;
    public static int referer = 2131362653;
    public static int refresh = 2131362654;
    public static int refresh_btn = 2131362655;
    public static int refresh_layout = 2131362656;
    public static int resize_btn = 2131362658;
    public static int retry_btn = 2131362660;
    public static int right_ly = 2131362666;
    public static int root_lay = 2131362669;
    public static int rvApps = 2131362672;
    public static int rvChannels = 2131362673;
    public static int scrollContainer = 2131362680;
    public static int scrollView = 2131362683;
    public static int search = 2131362685;
    public static int searchEditText = 2131362686;
    public static int searchLay = 2131362687;
    public static int search_btn = 2131362690;
    public static int search_img = 2131362695;
    public static int search_input_layout = 2131362696;
    /**
     * search (2131362685), searchEditText, search_view (2131362700), etSearch and
     * search_input_layout have similar names but independent values.
     */
    public static int search_view = 2131362700;
    public static int settings_btn = 2131362705;
    public static int share = 2131362706;
    public static int share_app_btn = 2131362707;
    public static int size_txt = 2131362715;
    public static int skipButton = 2131362716;
    public static int sp = 2131362726;
    public static int spacer = 2131362727;
    public static int sports_btn = 2131362732;
    public static int statusBadge = 2131362747;
    public static int status_bar_inset = 2131362748;
    public static int streamTitle = 2131362751;
    public static int streamsRecycler = 2131362752;
    public static int subtitle = 2131362756;
    public static int subtitleChip = 2131362757;
    public static int subtitleText = 2131362758;
    public static int support_card = 2131362760;
    public static int swipeImageView = 2131362762;
    public static int swipeIndicatorCardView = 2131362763;
    public static int swipeTextView = 2131362764;
    public static int swipe_binding = 2131362765;
    public static int tab_layout = 2131362767;
    public static int tab_layout_container = 2131362768;
    public static int tag_color = 2131362773;
    public static int team1 = 2131362785;
    public static int team2 = 2131362786;
    public static int teamAFlag = 2131362787;
    public static int teamAGoals = 2131362788;
    public static int teamALogo = 2131362789;
    public static int teamAName = 2131362790;
    public static int teamBFlag = 2131362791;
    public static int teamBGoals = 2131362792;
    public static int teamBLogo = 2131362793;
    public static int teamBName = 2131362794;
    public static int telegram_btn = 2131362795;
    public static int text_container = 2131362804;
    public static int text_input_edit_text = 2131362805;
    public static int timer_bar_ly = 2131362818;
    /**
     * title (2131362819), titleText (2131362821), title_txt (2131362825), toolbar_title
     * (2131362832) and tvTitle (2131362870) all hold different values. Between them, 2131362820
     * and 2131362824 belong to no field here.
     */
    public static int title = 2131362819;
    public static int titleText = 2131362821;
    public static int title_container = 2131362822;
    public static int title_input = 2131362823;
    public static int title_txt = 2131362825;
    public static int toolbar = 2131362829;
    public static int toolbarBinding = 2131362830;
    public static int toolbar_ns = 2131362831;
    public static int toolbar_title = 2131362832;
    public static int toolbar_title_layout = 2131362833;
    public static int top = 2131362834;
    /**
     * topBar (2131362835) and top_bar (2131362837) are a case-style pair with different values,
     * the same pattern as playerView and player_view.
     */
    public static int topBar = 2131362835;
    public static int top_bar = 2131362837;
    public static int top_binding = 2131362838;
    public static int top_container = 2131362839;
    public static int top_lay = 2131362840;
    public static int top_space = 2131362841;
    /**
     * The four track_selection_dialog_* ids run from 2131362844 to 2131362847 with no gap. In this
     * listing they happen to be consecutive, but nothing in the class promises it.
     */
    public static int track_selection_dialog_cancel_button = 2131362844;
    public static int track_selection_dialog_ok_button = 2131362845;
    public static int track_selection_dialog_tab_layout = 2131362846;
    public static int track_selection_dialog_view_pager = 2131362847;
    public static int tvAdFrequency = 2131362859;
    public static int tvAppName = 2131362860;
    public static int tvAutoTune = 2131362861;
    public static int tvChannelName = 2131362862;
    public static int tvChannelNumber = 2131362863;
    public static int tvCountdown = 2131362864;
    public static int tvDialogTitle = 2131362865;
    public static int tvInstructions = 2131362866;
    public static int tvInstructionsTitle = 2131362867;
    public static int tvSubtitle = 2131362868;
    public static int tvSupportMeta = 2131362869;
    /**
     * tvAdFrequency through tvWarning (2131362859 to 2131362871) are consecutive. The lowercase
     * tv_cats follows tvWarning because the underscore sorts after every uppercase letter.
     */
    public static int tvTitle = 2131362870;
    public static int tvWarning = 2131362871;
    public static int tv_cats = 2131362872;
    public static int tv_events = 2131362873;
    public static int tv_events_lay = 2131362874;
    public static int tv_highlights = 2131362875;
    public static int tv_settings = 2131362876;
    public static int tv_sports = 2131362877;
    public static int txtEventCount = 2131362878;
    public static int txtSportName = 2131362879;
    public static int txt_top = 2131362880;
    public static int ua_button = 2131362881;
    public static int update = 2131362886;
    public static int update_btn = 2131362887;
    public static int update_container = 2131362888;
    public static int update_fragment_container = 2131362889;
    public static int update_ly = 2131362890;
    public static int update_scroll = 2131362891;
    public static int update_txt = 2131362892;
    public static int url = 2131362893;
    public static int url_container = 2131362894;
    public static int user_container = 2131362896;
    public static int username_input = 2131362897;
    public static int versionTXT = 2131362898;
    public static int videoAdContainer = 2131362900;
    /**
     * view (2131362902) is a single generic name and is not tied to any other field.
     */
    public static int view = 2131362902;
    public static int vsText = 2131362914;
    /**
     * web_btn (2131362915) and web_view (2131362916) end the class. web_view holds the largest
     * value and is a different id from browser_webview (2131361930) and banner_web (2131361898),
     * despite the shared word.
     */
    public static int web_btn = 2131362915;
    public static int web_view = 2131362916;
}
