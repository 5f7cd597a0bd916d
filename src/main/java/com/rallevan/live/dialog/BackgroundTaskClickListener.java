/*
 * Runs work off the UI thread when a view is clicked. The constructor stores a session, callback,
 * url, request, title, client and listener. Each click passes all seven to a new BackgroundTask,
 * which runs on a thread started for that click.
 */
package com.rallevan.live.dialog;

import android.view.View;

import channels.ChannelSelectListener;

import app.config.EventInfo;

import h.g_2;


import session.Session;
import session.SessionCallback;

public final class BackgroundTaskClickListener implements View.OnClickListener {
    public final String title;
    public final EventInfo request;
    public final Session session;
    public final SessionCallback callback;
    public final String url;
    public final g_2 listener;
    public final ChannelSelectListener client;

    /**
     * Stores the arguments as given, with no null checks, so any null value reaches BackgroundTask
     * unchanged.
     */
    public BackgroundTaskClickListener(Session session, SessionCallback callback, String url, EventInfo request, String title, ChannelSelectListener client, g_2 listener) {
        this.session = session;
        this.callback = callback;
        this.url = url;
        this.request = request;
        this.title = title;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Each click starts its own thread, which ends with its BackgroundTask, so repeated clicks
        // each run a separate task with the same captured values.
        new Thread(new BackgroundTask(this.session, this.callback, this.url, this.request, this.title, this.client, this.listener)).start();
    }
}
