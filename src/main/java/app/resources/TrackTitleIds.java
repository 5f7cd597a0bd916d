/*
 * Player string resource ids (the Media3 UI's track-selection titles). The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class TrackTitleIds {
    public static int exo_track_selection_title_audio = com.rallevan.live.R.string.exo_track_selection_title_audio;
    public static int exo_track_selection_title_text = com.rallevan.live.R.string.exo_track_selection_title_text;
    public static int exo_track_selection_title_video = com.rallevan.live.R.string.exo_track_selection_title_video;
}
