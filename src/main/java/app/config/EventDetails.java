/*
 * Extends EventItem with the channel name and stream URL of one event.
 */
package app.config;

public final class EventDetails extends EventItem {
    public String channelName;
    public String streamUrl;
}
