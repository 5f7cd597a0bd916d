/*
 * Stand-in for androidx.media MediaSessionCompat.MediaSessionImplApi21 (a = platform MediaSession) (TaskRunnable library case 25).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package j4;

import android.media.session.MediaSession;

public class u_2 {
   public MediaSession a;
}
