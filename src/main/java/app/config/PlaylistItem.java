/*
 * One saved playlist (the "list" preference stores it as name*url*username*password).
 */
package app.config;

/**
 * Holds one saved playlist's name, address, login and enabled flag. Every field is final and set
 * only by the constructor, so any change means building a new item.
 */
public final class PlaylistItem {
    public final String name;
    public final String url;
    public final String username;
    public final String password;
    public final boolean enabled;

    public PlaylistItem(String name, String url, String username, String password, boolean enabled) {
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
        this.enabled = enabled;
    }
}
