/*
 * Loads a chosen playlist when its card is clicked. It records the selection on the playlist
 * fragment and builds the download address from the stored base and credentials. It then either
 * creates the loader child fragment or resets the existing one to the new address. In both cases
 * it finishes by calling onPlaylistLoaded. The host's callback must be a TaggedDelegate whose
 * target is the PlaylistFragment, or the casts throw ClassCastException.
 */
package app.live.list;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;
import app.shared.TaggedDelegate;
import app.ui.M3uLoader;
import app.ui.PlaylistFragment;

public final class M3uLoadClickListener implements View.OnClickListener {
   public final String baseUrl;
   public final ContentAdapter host;
   public final String password;
   public final String playlistName;
   public final String username;

   public M3uLoadClickListener(ContentAdapter host, String baseUrl, String playlistName, String username, String password) {
      this.host = host;
      this.baseUrl = baseUrl;
      this.playlistName = playlistName;
      this.username = username;
      this.password = password;
   }

   @Override
   public final void onClick(View view) {
      // The fragment is reached through the host's callback rather than held directly. The same
      // cast is used by PlaylistEditCallback.
      PlaylistFragment fragment = (PlaylistFragment) ((TaggedDelegate) this.host.source).target;
      fragment.settings.selectedPlaylist.setValue(this.playlistName);
      fragment.selectedName = this.playlistName;
      String url;
      StringBuilder builder;
      // With a username, the credentials are sent, URL-encoded, as query parameters. Without one,
      // the base is used unchanged as a direct playlist address. Example: a base B that lacks
      // "/get.php", with user u and password p, becomes
      // B + "/get.php?username=u&password=p&type=m3u".
      if (!TextUtils.isEmpty(this.username)) {
         String base = this.baseUrl;
         url = base;
         // The endpoint is appended only when the base does not already contain it, so a base that
         // already includes it is not doubled.
         if (!base.contains("/get.php")) {
            url = base + "/get.php";
         }

         builder = new StringBuilder();
         builder.append(url);
         builder.append("?username=");
         builder.append(Uri.encode(this.username));
         builder.append("&password=");
         builder.append(Uri.encode(this.password));
         builder.append("&type=m3u");
         url = builder.toString();
      } else {
         url = this.baseUrl;
      }

      M3uLoader loader = fragment.loader;
      // First load: a new loader is created with the address and type "m3u" and added into the
      // fragment container through a child fragment transaction.
      if (loader == null) {
         fragment.loader = M3uLoader.newInstance(url, "m3u", null);
         fragment.getChildFragmentManager().beginTransaction()
                 .add(ViewIds.fragment_container, fragment.loader, (String) null)
                 .commit();
      } else {
         // Reuse: the existing loader gets the new address and type, and its data and filter are
         // cleared. Its views are switched to the loading state, with the refresh indicator on and
         // the message, list and content hidden.
         loader.url = url;
         loader.type = "m3u";
         loader.reset();
         loader.currentData = null;
         loader.filter = "";
         loader.binding.swipeRefresh.setRefreshing(true);
         loader.binding.messageText.setVisibility(View.GONE);
         loader.binding.recyclerView.scrollToPosition(0);
         loader.binding.recyclerView.setVisibility(View.GONE);
         loader.binding.contentLayout.setVisibility(View.GONE);
      }

      // Runs in both branches, only after the loader holds the new address.
      fragment.onPlaylistLoaded();
   }
}
