/*
 * Stand-in for k4.n_2, the shrunk name of Media3 UI's PlayerControlView (androidx.media3.ui). The
 * real view lives inside the Media3 library with its own listeners; the app's merged classes only
 * name it in cases that Media3's own code would reach (ActionClickListener 20-24,
 * SportSettingsAdapter mode 1), which the app never reaches. Only the members those cases name are
 * here.
 */
package k4;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

import app.live.list.SportSettingsAdapter;

public class n_2 extends FrameLayout {
   /** The player the controls drive. */
   public Player h0;
   /** The settings list adapter (its sub texts). */
   public SportSettingsAdapter f;
   /** The playback speed list adapter. */
   public g_2 g;
   /** The audio track list adapter. */
   public d_2 i;
   /** The settings popup. */
   public PopupWindow k;
   /** The settings button the popup is anchored to. */
   public View z;

   public n_2(Context context) {
      super(context);
   }

   public static void a(n_2 view) {
   }

   /** app.callbacks.DispatchRunnable library case 11. */
   public void o() {
   }

   /** Applies the given playback speed to the player. */
   public static void select(n_2 view, float speed) {
   }

   /** Shows the settings popup with the given list adapter, anchored at the given view. */
   public void e(Object adapter, View anchor) {
   }
}
