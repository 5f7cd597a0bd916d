/*
 * Long press on a channel card (ChannelLongClickListener, off the UI thread): looks the channel up
 * among the saved favourites and offers, on the UI thread, to add it or to remove it. The chosen
 * change is written on a background thread; a removal then drops the row from the favourites
 * screen through TaskRunnable kind 1 when the list has a launcher. The last search query is kept
 * as given.
 */
package com.rallevan.live.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.rallevan.live.room.db.AppDatabase;
import com.rallevan.live.room.db.MainDao;

import java.util.concurrent.Executors;

import app.belverix.TaskRunnable;
import app.callbacks.ChannelSelectListener;
import app.config.EventInfo;
import entities.FavouriteChannel;

public final class ChannelActionTask implements Runnable {
    public final int kind;
    public final FragmentActivity activity;
    public final EventInfo channel;
    public final String query;
    public final ChannelSelectListener listener;

    public ChannelActionTask(FragmentActivity activity, EventInfo channel, String query, ChannelSelectListener listener, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.channel = channel;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void run() {
        MainDao dao = AppDatabase.getInstance(activity).mainDao();
        FavouriteChannel found = null;
        for (FavouriteChannel item : dao.getAll()) {
            if (item.channel != null && item.channel.equals(channel.eventId)) {
                found = item;
                break;
            }
        }
        final FavouriteChannel saved = found;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            new AlertDialog.Builder(activity)
                    .setTitle(channel.eventId)
                    .setMessage(saved != null ? "Remove from favourites?" : "Add to favourites?")
                    .setPositiveButton(saved != null ? "Remove" : "Add", (dialog, which) ->
                            Executors.newSingleThreadExecutor().execute(() -> {
                                if (saved != null) {
                                    dao.delete(saved);
                                    // On the favourites screen (its grid's launcher holds it) the
                                    // row goes too.
                                    if (listener != null) {
                                        activity.runOnUiThread(new TaskRunnable(listener, false, channel));
                                    }
                                } else {
                                    FavouriteChannel item = new FavouriteChannel();
                                    item.title = channel.title;
                                    item.channel = channel.eventId;
                                    // The links array the channel's dialog lists (TaskRunner 10 reads it back as the url).
                                    item.data = channel.items != null ? channel.items.toString() : channel.url;
                                    dao.insert(item);
                                }
                                activity.runOnUiThread(() -> Toast.makeText(activity,
                                        saved != null ? "Removed from favourites" : "Added to favourites",
                                        Toast.LENGTH_SHORT).show());
                            }))
                    .setNegativeButton("Cancel", null)
                    .show();
        });
    }
}
