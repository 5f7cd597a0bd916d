/*
 * The result of ConfigUtils.parsePlaylist: the channels in file order and the group names ("All"
 * first, empty when the playlist has no groups).
 */
package app.playlist;

import java.util.List;

import app.config.Channel;

public final class ParsedPlaylist {
    public final List<Channel> channels;
    public final List<String> groupNames;

    public ParsedPlaylist(List<Channel> channels, List<String> groupNames) {
        this.channels = channels;
        this.groupNames = groupNames;
    }
}
