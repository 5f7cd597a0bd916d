/*
 * Receives the playlist form's submit: name, URL, username and password (DialogHelper
 * showPlaylistDialog). PlaylistFileHandler adds a playlist with them, PlaylistEditCallback
 * replaces the edited one.
 */
package com.rallevan.live.dialog;

public interface PlaylistFormListener {
    void onPlaylistSubmitted(String name, String url, String username, String password);
}
