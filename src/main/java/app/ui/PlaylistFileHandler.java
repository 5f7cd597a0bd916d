/*
 * Handles the result of a file pick for playlist import, and passes playlist and stream events
 * back to the owning PlaylistFragment. The pick result arrives in onActivityResult, which checks the result code
 * and data, decides from the MIME type or the file name whether the file is an M3U or M3U8
 * playlist, reads it whole as text and hands the name and content to the fragment. getFileName
 * supplies that name, preferring the provider's display name. Every step needs the fragment to
 * still be attached to an activity; when it is not, the work stops without a message.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config2.ConfigUtils;
import app.resources.ViewIds;

import com.rallevan.live.dialog.DialogHelper;
import com.rallevan.live.dialog.PlaylistFormListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class PlaylistFileHandler implements ActivityResultCallback<ActivityResult>, PopupMenu.OnMenuItemClickListener, PlaylistFormListener {

    /**
     * Every callback reaches the UI through this fragment, reading its activity, context and
     * listeners at call time instead of caching them.
     */
    public final PlaylistFragment fragment;

    public PlaylistFileHandler(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick and a pick without data show the same toast; only RESULT_OK with data
        // goes on.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            Toast.makeText(fragment.getContext(), "No file selected", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = result.getData().getData();
        // A detached fragment has no content resolver to use, so the result is dropped with no
        // feedback.
        if (uri == null || fragment.getActivity() == null) return;
        String type = fragment.getActivity().getContentResolver().getType(uri);
        String fileName = getFileName(uri);

        // Either check is enough: a matching MIME type passes even when the name is unknown, and a
        // .m3u or .m3u8 name passes when the provider reports another type. The suffix test is
        // case-sensitive, so LIST.M3U passes only if its type matches.
        if ((type != null && (type.equals("application/vnd.apple.mpegurl") || type.equals("audio/x-mpegurl"))) ||
                (fileName != null && (fileName.endsWith(".m3u8") || fileName.endsWith(".m3u")))) {
            try (InputStream is = fragment.getActivity().getContentResolver().openInputStream(uri);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                StringBuilder content = new StringBuilder();
                String line;
                // readLine strips line endings, so the content is rebuilt with \n after every
                // line; a file holding a\r\nb arrives as a\nb\n.
                while ((line = reader.readLine()) != null) {
                    content.append(line).append("\n");
                }
                // fileName can still be null here when only the MIME type matched.
                fragment.importPlaylist(fileName, content.toString());
            } catch (IOException e) {
                Toast.makeText(fragment.getContext(), "Error reading file: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getContext(), "Selected file is not an M3U8 or M3U file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a display name for the uri, or null when the fragment is detached.
     */
    private String getFileName(Uri uri) {
        String result = null;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (uri.getScheme().equals("content")) {
                ContentResolver contentResolver = activity.getContentResolver();
                // A null projection returns all columns, but only DISPLAY_NAME from the first row
                // is read.
                @SuppressLint("Recycle") Cursor cursor = contentResolver.query(
                        uri,
                        null,
                        null,
                        null,
                        null
                );
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (index >= 0) {
                            result = cursor.getString(index);
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // This is the fallback for non-content uris or providers without a display name, and
            // it keeps the last path segment. For example, /storage/lists/tv.m3u gives tv.m3u, and
            // a path without a slash is kept whole.
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        return result;
    }

    /**
     * The FAB menu (menu_playlist): add a playlist by address, or pick an M3U file to import.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == ViewIds.add_playlist) {
            DialogHelper.showPlaylistDialog(fragment.requireContext(), "Add Playlist", "Add", "", "", "", "", true, this, null);
            return true;
        }
        if (item.getItemId() == ViewIds.pick_playlist_file) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            fragment.filePicker.launch(intent);
            return true;
        }
        return false;
    }

    public void onPlaylistsChanged() {
        fragment.reloadPlaylists();
    }

    @Override
    public void onPlaylistSubmitted(String name, String url, String username, String password) {
        // The playlist is stored through ConfigUtils first, then forwarded unchanged to the
        // fragment's stream listener.
        ConfigUtils.addToList(fragment.getContext(), name, url, username, password);
        fragment.streamListener.onPlaylistSubmitted(name, url, username, password);
    }
}
