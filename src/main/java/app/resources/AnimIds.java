/*
 * Animation resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class AnimIds {
    public static int zoom_anim_loop = com.rallevan.live.R.anim.zoom_anim_loop;
}
