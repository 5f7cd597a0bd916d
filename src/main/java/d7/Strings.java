/*
 * Pairs each name with a fixed int between 2131951643 and 2131951928, read through the class name.
 * The values rise down the list, with gaps such as 2131951794 to 2131951901. The fields are
 * public, static and non-final, so they are read at run time and cannot serve as switch case
 * labels.
 */
package d7;

/**
 * Abstract and holding only static fields, so callers never create an instance.
 */
public abstract class Strings {
    public static int ad_choice = 2131951643;
    public static int app_name = 2131951645;
    public static int close_drawer = 2131951664;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951665;
    public static int custom_browser_close = 2131951685;
    public static int custom_browser_title = 2131951686;
    public static int demo_date_time = 2131951688;
    public static int error_text = 2131951708;
    /**
     * Strings.error_title (2131951709) is not the same number as Id.error_title (2131362064). The
     * class name picks which is read.
     */
    public static int error_title = 2131951709;
    public static int exo_track_selection_title_audio = 2131951755;
    public static int exo_track_selection_title_text = 2131951756;
    public static int exo_track_selection_title_video = 2131951757;
    public static int gcm_defaultSenderId = 2131951784;
    public static int google_api_key = 2131951785;
    public static int google_app_id = 2131951786;
    public static int google_crash_reporting_api_key = 2131951787;
    public static int google_storage_bucket = 2131951788;
    public static int hours = 2131951790;
    public static int live_events = 2131951794;
    public static int no_internet_text = 2131951901;
    public static int no_internet_title = 2131951902;
    public static int open_drawer = 2131951903;
    public static int project_id = 2131951909;
    public static int settings = 2131951914;
    /**
     * start_in_1_day, today and tomorrow hold 2131951917, 2131951925 and 2131951926, so their
     * order by value is not their order by meaning.
     */
    public static int start_in_1_day = 2131951917;
    public static int team_a = 2131951919;
    public static int team_b = 2131951920;
    public static int title_categories = 2131951921;
    public static int title_highlights = 2131951922;
    public static int title_live_events = 2131951923;
    public static int title_sports = 2131951924;
    public static int today = 2131951925;
    public static int tomorrow = 2131951926;
    /**
     * track_selection_title (2131951927) differs from the three exo_track_selection_title entries
     * above it, which hold 2131951755 to 2131951757.
     */
    public static int track_selection_title = 2131951927;
    public static int video_quality_setting = 2131951928;
}
