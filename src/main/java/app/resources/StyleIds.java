/*
 * Style resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class StyleIds {
    public static int FullScreenBottomSheetDialog = com.rallevan.live.R.style.FullScreenBottomSheetDialog;
    public static int MyMaterialDialogTheme = com.rallevan.live.R.style.MyMaterialDialogTheme;
}
