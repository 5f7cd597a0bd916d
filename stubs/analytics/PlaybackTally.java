/*
 * Stand-in for Media3's PlaybackStatsListener tally (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package analytics;

import media.PlaybackSettings;

public class PlaybackTally {
    public PlaybackSettings settings;
    public long skippedTotal;
    public long renderedTotal;
    public int loadType;
}
