/*
 * Raw resource ids: the three Lottie animations, in this order. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class RawIds {
    public static int loading = com.rallevan.live.R.raw.loading;
    public static int live = com.rallevan.live.R.raw.live;
    public static int progress = com.rallevan.live.R.raw.progress;
}
