/*
 * Stand-in for Media3's HLS MediaPlaylistBundle (TaskRunner library cases 1, 3).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package loading;

import android.net.Uri;

public class FetchTask {
   public boolean active;

   public void reload(boolean force) {
   }

   public void load(Uri uri) {
   }
}
