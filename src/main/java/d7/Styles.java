/*
 * Pairs each name with a fixed int between 2132017154 and 2132018341, read through the class name.
 * Unlike the other tables, the values do not rise strictly down the list, so position gives no
 * guide to value. The fields are public, static and non-final.
 */
package d7;

/**
 * Abstract and static-only, so it is never instantiated.
 */
public abstract class Styles {
    public static int AlertDialogBodyText = 2132017154;
    public static int AlertDialogTitleText = 2132017155;
    public static int AppTheme = 2132017165;
    public static int AppThemeNoActionBarTitle = 2132017168;
    /**
     * AppTheme_TabStyle (2132017166) and AppTheme_TextStyle (2132017167) sit numerically between
     * AppTheme (2132017165) and AppThemeNoActionBarTitle (2132017168), though they are listed
     * after both.
     */
    public static int AppTheme_TabStyle = 2132017166;
    public static int AppTheme_TextStyle = 2132017167;
    public static int AppearanceFoundation_Tiny = 2132017169;
    public static int Base_AppTheme = 2132017175;
    public static int BottomSheet = 2132017447;
    public static int BottomSheetDialog = 2132017448;
    public static int CircleShape = 2132017452;
    public static int CustomAlertDialog = 2132017453;
    public static int CustomChipStyle = 2132017454;
    public static int CustomEditText = 2132017455;
    public static int CustomTextInputLayout = 2132017456;
    public static int DropDownTheme = 2132017457;
    public static int FullScreenBottomSheetDialog = 2132017490;
    public static int FullScreenBottomSheetStyle = 2132017491;
    public static int ListItemAppearance = 2132017492;
    public static int MyMaterialDialogTheme = 2132017513;
    public static int RoundedAlertDialogShape = 2132017528;
    public static int RoundedShape = 2132017529;
    public static int SpinnerStyle = 2132017609;
    public static int SplashTheme = 2132017610;
    public static int TabTextStyle = 2132017611;
    public static int TrackSelectionDialogThemeOverlay = 2132017956;
    public static int Widget_Slopes_TextInputEditText = 2132018340;
    public static int Widget_Slopes_TextInputLayout_Form = 2132018341;
}
