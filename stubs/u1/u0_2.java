/*
 * Stand-in for the short name u1.u0_2, which stands for the served Media3 interface
 * androidx.media3.common.Player.Listener, called through its short member names. It extends the
 * real listener, so an implementation is registered with Player.addListener as it is; each real
 * callback below hands its arguments to the short member that stands for it.
 * Short names: C onPlayerError, y onPlayerErrorChanged, J onIsPlayingChanged, o
 * onPlaybackStateChanged, D onTimelineChanged, p onMediaItemTransition, d onPositionDiscontinuity,
 * e onCues, n onVideoSizeChanged, l onVolumeChanged, k onDeviceVolumeChanged, E
 * onSurfaceSizeChanged, I onAudioAttributesChanged, q onPlaybackParametersChanged, s
 * onMediaMetadataChanged, j onPlaylistMetadataChanged, r onTracksChanged, A
 * onTrackSelectionParametersChanged, G onAvailableCommandsChanged, F onMetadata, t onEvents.
 * a, c, g and m are further short members with no known counterpart; nothing calls them.
 */
package u1;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

public interface u0_2 extends Player.Listener {
    void A(l1_2 parameters);

    void C(p0 error);

    void D(f1 timeline, int reason);

    void E(int width, int height);

    void F(l0_2 metadata);

    void G(t0_2 commands);

    void I(c_2 attributes);

    void J(boolean isPlaying);

    void a(int value);

    void c(boolean value);

    void d(int reason, v0_2 oldPosition, v0_2 newPosition);

    void e(w1.c_2 cues);

    void g(boolean value);

    void j(j0_2 metadata);

    void k(int volume, boolean muted);

    void l(float volume);

    void m(int value);

    void n(r1_2 videoSize);

    void o(int playbackState);

    void p(int reason, g0_2 mediaItem);

    void q(q0_2 parameters);

    void r(n1_2 tracks);

    void s(j0_2 metadata);

    void t(s0_2 events);

    void y(p0 error);

    @Override
    default void onPlayerError(PlaybackException error) {
        C(new p0(error));
    }

    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        y(error == null ? null : new p0(error));
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        J(isPlaying);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        o(playbackState);
    }

    @Override
    default void onTimelineChanged(Timeline timeline, int reason) {
        D(new f1(timeline), reason);
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        p(reason, mediaItem == null ? null : new g0_2(mediaItem));
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        d(reason, new v0_2(oldPosition), new v0_2(newPosition));
    }

    @Override
    default void onCues(CueGroup cueGroup) {
        e(new w1.c_2(cueGroup));
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        n(new r1_2(videoSize));
    }

    @Override
    default void onVolumeChanged(float volume) {
        l(volume);
    }

    @Override
    default void onDeviceVolumeChanged(int volume, boolean muted) {
        k(volume, muted);
    }

    @Override
    default void onSurfaceSizeChanged(int width, int height) {
        E(width, height);
    }

    @Override
    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        I(new c_2(audioAttributes));
    }

    @Override
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        q(new q0_2(playbackParameters));
    }

    @Override
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        s(new j0_2(mediaMetadata));
    }

    @Override
    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        j(new j0_2(mediaMetadata));
    }

    @Override
    default void onTracksChanged(Tracks tracks) {
        r(new n1_2(tracks));
    }

    @Override
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        A(new l1_2(parameters));
    }

    @Override
    default void onAvailableCommandsChanged(Player.Commands availableCommands) {
        G(new t0_2(availableCommands));
    }

    @Override
    default void onMetadata(Metadata metadata) {
        F(new l0_2(metadata));
    }

    @Override
    default void onEvents(Player player, Player.Events events) {
        t(new s0_2(events));
    }
}
