/*
 * Holds one saved playlist row for the edit dialog's delete action: the adapter (ContentAdapter in
 * playlist mode), the PlaylistItem and its row position. DialogMultiActionListener kind 0 reads
 * them to remove the playlist.
 */
package listeners;

import app.config.PlaylistItem;
import app.live.list.ContentAdapter;

public final class PlaylistUpdateListener {
   public final int position;
   public final ContentAdapter adapter;
   public final PlaylistItem item;

   public PlaylistUpdateListener(int position, ContentAdapter adapter, PlaylistItem item) {
      this.position = position;
      this.adapter = adapter;
      this.item = item;
   }
}
