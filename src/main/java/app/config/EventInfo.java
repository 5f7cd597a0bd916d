/*
 * Holds one event's display fields, live flag, position, raw item array and localized messages.
 */
package app.config;

import org.json.JSONArray;

public final class EventInfo {
    public boolean isLive;
    public JSONArray items;
    public LocalizedMessages messages;
    public int position;
    public String description;
    public String image;
    public String title;
    public String category;
    public String url;
    public String eventId;
}
