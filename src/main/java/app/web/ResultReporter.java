/*
 * Sends a result back to a server as a form POST. The stored source, type, target, client and URL
 * callback are fixed at construction, and the incoming result string is added as one more field.
 * The response is then routed to the URL callback through a mode-specific handler.
 */
package app.web;

import app.task.IntentHolder;

import http.FormPayload;
import http.ParsedPlaylist;
import http.RequestClient;

/**
 * Callback that forwards a result string as a form POST to a target URL. The form carries the
 * stored source and type. The mode chooses the field name for the result and the handler for the
 * response.
 */
public final class ResultReporter implements ResultCallback {
    public final int mode;
    public final String source;
    public final String type;
    public final String target;
    public final RequestClient client;
    public final UrlCallback listener;

    public ResultReporter(String source, String type, String target, RequestClient requestClient, UrlCallback urlCallback, int mode) {
        this.mode = mode;
        this.source = source;
        this.type = type;
        this.target = target;
        this.client = requestClient;
        this.listener = urlCallback;
    }

    @Override // ResultCallback
    public final void onResult(String result, boolean success) {
        switch (this.mode) {
            // Mode 0 sends the result as "data", and an IntentHolder of kind 22 wraps the listener
            // to handle the reply.
            case 0:
                ParsedPlaylist playlist = new ParsedPlaylist();
                playlist.add("source", this.source);
                playlist.add("type", this.type);
                playlist.add("data", result);
                // Field names and values are passed as the playlist's parallel lists, in insertion
                // order: source, type, then the result.
                FormPayload body = new FormPayload(playlist.names, playlist.values);
                String target = this.target;
                IntentHolder intent = new IntentHolder(22, target, this.listener);
                AssetReader.send(target, true, body, this.client, intent);
                return;
            // Every other mode sends the result as "status" and hands the reply to a StatusHandler
            // of kind 0 around the listener.
            default:
                ParsedPlaylist playlistParams = new ParsedPlaylist();
                playlistParams.add("source", this.source);
                playlistParams.add("type", this.type);
                playlistParams.add("status", result);
                FormPayload postBody = new FormPayload(playlistParams.names, playlistParams.values);
                StatusHandler statusHandler = new StatusHandler(this.listener, 0);
                AssetReader.send(this.target, true, postBody, this.client, statusHandler);
                return;
        }
    }
}
