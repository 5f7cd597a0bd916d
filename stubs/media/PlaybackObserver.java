/*
 * Stand-in for Media3's Player.Listener (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package media;

import text.CueList;

public interface PlaybackObserver {
    void onTrackState(TrackState state);

    void onAudioSetup(AudioSetup setup);

    void onCues(CueList cues);

    void onValue(Object value);

    void onMetadata(MetadataBundle metadata);
}
