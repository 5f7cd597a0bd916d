/*
 * Applies an edited playlist after the dialog is submitted. It replaces the old entry with the new
 * one in the saved string set and replaces the row in the host's list. It then gives the playlist
 * fragment a copy of that list and refreshes the changed position. The old values are those
 * captured when the dialog opened, so they must still match the stored string exactly.
 */
package app.live.list;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.config.PlaylistItem;
import app.config2.ConfigUtils;
import app.shared.TaggedDelegate;
import app.ui.PlaylistFragment;
import com.rallevan.live.dialog.PlaylistFormListener;

public final class PlaylistEditCallback implements PlaylistFormListener {
   public final String name;
   public final PlaylistItem playlist;
   public final int position;
   public final ContentAdapter owner;
   public final String password;
   public final String url;
   public final String username;

   public PlaylistEditCallback(int position, ContentAdapter owner, String name, String url, String username, String password, PlaylistItem playlist) {
      this.owner = owner;
      this.name = name;
      this.url = url;
      this.username = username;
      this.password = password;
      this.position = position;
      this.playlist = playlist;
   }

   @Override
   public final void onPlaylistSubmitted(String newName, String newUrl, String newUsername, String newPassword) {
      ContentAdapter owner = this.owner;
      Context context = owner.context;
      // stored entries are "name*url*username*password"
      String oldEntry = new StringBuilder().append(this.name).append("*").append(this.url).append("*").append(this.username).append("*").append(this.password).toString();
      Set<String> stored = ConfigUtils.getPrefs(context).getStringSet("list", new HashSet<>());
      HashSet<String> updated = new HashSet<>();
      // Only an entry equal to the whole old string is replaced. If none matches, the set is saved
      // unchanged and the new entry is not added, while the list row below is still replaced. A
      // new set is built instead of changing the one returned by getStringSet.
      for (String entry : stored) {
         if (entry.equals(oldEntry)) {
            updated.add(newName + "*" + newUrl + "*" + newUsername + "*" + newPassword);
            continue;
         }
         updated.add(entry);
      }

      // Written to the "DataPreferences" file in private mode with apply, which saves in the
      // background.
      context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).edit().putStringSet("list", updated).apply();
      ArrayList playlists = (ArrayList) owner.data;
      // The enabled flag is carried over from the old item, since the submit does not pass it.
      PlaylistItem item = new PlaylistItem(newName, newUrl, newUsername, newPassword, this.playlist.enabled);
      int position = this.position;
      playlists.set(position, item);
      TaggedDelegate delegate = (TaggedDelegate) owner.source;
      // The fragment receives its own copy, so later changes to the host list do not reach it
      // until it is copied again.
      ArrayList copy = new ArrayList<>((ArrayList) owner.data);
      ((PlaylistFragment) delegate.target).items = copy;
      owner.notifyItemChanged(position);
   }
}
