/*
 * Handles dialog button clicks for several screens, with mode deciding what target holds: 0
 * deletes one playlist entry from preferences and from its adapter, 1 clears the notifications,
 * and 2 or any other value finishes the target activity. The which argument is ignored, so every
 * button of the dialog acts alike.
 */
package com.rallevan.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.live.list.ContentAdapter;
import app.config.PlaylistItem;
import listeners.PlaylistUpdateListener;
import app.ui.NotificationFragment;
import app.ui.NotificationLoader;
import app.ui.PlaylistFragment;
import app.config2.ConfigUtils;
import app.shared.TaggedDelegate;

public final class DialogMultiActionListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int mode;

    public DialogMultiActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PlaylistUpdateListener playListListener = (PlaylistUpdateListener) this.target;
                final ContentAdapter adapter = playListListener.adapter;
                PlaylistItem item = playListListener.item;
                int index = playListListener.position;
                Context context = adapter.context;
                // The stored key is the four item fields joined by '*', so name, URL, username and
                // password give name*url*username*password, and the stored string equal to it is left out.
                String playlistString = item.name + "*" + item.url + "*" + item.username + "*" +
                        item.password;
                Set<String> playlistSet = ConfigUtils.getPrefs(context)
                        .getStringSet("list", new HashSet<>());
                // A new set is filled rather than changing the one getStringSet returned, since
                // SharedPreferences forbids modifying that returned set.
                Set<String> newPlaylistSet = new HashSet<>();
                for (String loopString : playlistSet) {
                    if (!loopString.equals(playlistString)) {
                        newPlaylistSet.add(loopString);
                    }
                }
                context
                        .getSharedPreferences("DataPreferences", Context.MODE_PRIVATE)
                        .edit()
                        .putStringSet("list", newPlaylistSet)
                        .apply();
                // The row leaves data by index before the fragment's items copy is rebuilt, so the
                // fragment's list also lacks it.
                ((List) adapter.data).remove(index);
                ((PlaylistFragment) ((TaggedDelegate) adapter.source).target).items =
                        new ArrayList<>((List) adapter.data);
                // Notify observers that the row was removed
                adapter.notifyItemRemoved(index);

                break;

            case 1:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                // The loader runs on its own thread with argument 2, while the in-memory list is
                // cleared and the view refreshed right away without waiting for it.
                new Thread(new NotificationLoader(notificationFragment, 2)).start();
                notificationFragment.notifications.clear();
                notificationFragment.updateView();
                ((FloatingActionButton) notificationFragment.binding.deleteAllNoti).setVisibility(View.GONE);

                break;

            case 2:
                ((Activity) this.target).finish();
                break;

            default:
                ((Activity) this.target).finish();

                break;
        }
    }
}
