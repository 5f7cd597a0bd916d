/*
 * Opens the edit dialog for one saved playlist when its control is clicked. The dialog is
 * prefilled with the playlist's name, address, credentials and enabled flag. Each click creates
 * two callbacks that carry the row position, host and playlist item. PlaylistEditCallback also
 * receives the old text values, so that on submit it can find and replace the stored entry.
 * PlaylistUpdateListener gets the position, host and playlist item.
 */
package app.live.list;

import android.content.Context;
import android.view.View;

import app.config.PlaylistItem;
import com.rallevan.live.dialog.DialogHelper;
import listeners.PlaylistUpdateListener;

public final class EditPlaylistClickListener implements View.OnClickListener {
   public final String name;
   public final PlaylistItem playlist;
   public final int position;
   public final ContentAdapter owner;
   public final String password;
   public final String url;
   public final String username;

   public EditPlaylistClickListener(int position, ContentAdapter owner, String name, String url, String username, String password, PlaylistItem playlist) {
      this.owner = owner;
      this.name = name;
      this.url = url;
      this.username = username;
      this.password = password;
      this.playlist = playlist;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      ContentAdapter owner = this.owner;
      Context context = owner.context;
      // The enabled flag is read from the item when clicked. The text fields are the values
      // captured when this listener was built.
      boolean enabled = this.playlist.enabled;
      int position = this.position;
      String name = this.name;
      String url = this.url;
      String username = this.username;
      String password = this.password;
      // The dialog title and button label are fixed here.
      DialogHelper.showPlaylistDialog(context, "Edit Playlist Details", "Update", name, url, username, password, enabled,
              new PlaylistEditCallback(position, owner, name, url, username, password, this.playlist),
              new PlaylistUpdateListener(position, owner, this.playlist));
   }
}
