/*
 * Stand-in for a library audio-manager cache (TaskRunner library case 24).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package audio;

import android.media.AudioManager;

public class AudioHelper {
   public static volatile AudioManager audioManager;
}
