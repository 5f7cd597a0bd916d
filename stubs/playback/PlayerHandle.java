/*
 * Stand-in for a Media3 session player (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

import android.view.Surface;

import media.PlayerSetting;

public class PlayerHandle {
    public void applySetting(PlayerSetting setting) {
    }

    public void setVideoSurface(Surface surface) {
    }
}
