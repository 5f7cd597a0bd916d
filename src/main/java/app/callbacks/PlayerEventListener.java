/*
 * Receives player events for one of three screens: type 0 targets a PlayerActivity, type 1 a
 * UrlFragment and any other type a PlayerFragment. Only errors, playing changes and playback-state
 * changes do any work; every other event falls through an empty switch. Errors are either retried
 * in place, counted against a limit of three, or sent down a failure path. Reaching the ready
 * state resets the counter, so the limit applies to each run of consecutive failures. For a
 * PlayerFragment, a failure with several links moves playback to the next link through its stream
 * listener.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.PlayerActivity;

import app.config.LinksModel;
import app.databinding.ActivityPlayerBinding;
import app.live.list.LinkChipAdapter;
import app.player.PlayerFragment;
import app.player.LinkScrollTask;
import app.ui.UrlFragment;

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
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;


// Player listener shared by PlayerActivity, UrlFragment and PlayerFragment, chosen by type
public final class PlayerEventListener implements Player.Listener {

    /**
     * Fixed at construction, type decides how target is cast in each handler. A type paired with
     * the wrong target class throws ClassCastException on the first event that casts it.
     */
    public final int type;
    public final Object target;

    public PlayerEventListener(int eventType, Object recipient) {
        this.type = eventType;
        this.target = recipient;
    }

    private final void ignoreIndex(int value) {}

    private final void ignoreCueList(List list) {}

    private final void ignorePositions(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    private final void skipIndex(int value) {}

    private final void skipPositions(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    private final void dropIndex(int value) {}

    private final void dropPositions(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    private final void ignoreFrame() {}

    private final void ignoreCues(CueGroup cues) {}

    private final void skipFrame() {}

    private final void dropFrame() {}

    private final void ignoreReason(int value) {}

    private final void skipCueList(List list) {}

    private final void skipReason(int value) {}

    private final void skipCues(CueGroup cues) {}

    private final void dropReason(int value) {}

    private final void dropCueList(List list) {}

    private final void ignoreFlag(boolean enabled) {}

    private final void dropCues(CueGroup cues) {}

    private final void skipFlag(boolean enabled) {}

    private final void ignoreCapabilities(Player.Commands capabilities) {}

    private final void dropFlag(boolean enabled) {}

    private final void skipCapabilities(Player.Commands capabilities) {}

    private final void ignoreToggle(boolean enabled) {}

    private final void dropCapabilities(Player.Commands capabilities) {}

    private final void skipToggle(boolean enabled) {}

    private final void dropToggle(boolean enabled) {}

    private final void ignoreSwitch(boolean enabled) {}

    private final void skipSwitch(boolean enabled) {}

    private final void ignoreSize(int width, int height) {}

    private final void dropSwitch(boolean enabled) {}

    private final void skipSize(int width, int height) {}

    private final void ignoreLoading(boolean enabled) {}

    private final void dropSize(int width, int height) {}

    private final void skipLoading(boolean enabled) {}

    private final void ignoreTimeline(Timeline timeline, int reason) {}

    private final void dropLoading(boolean enabled) {}

    private final void skipTimeline(Timeline timeline, int reason) {}

    private final void ignoreShuffle(boolean enabled) {}

    private final void dropTimeline(Timeline timeline, int reason) {}

    private final void skipShuffle(boolean enabled) {}

    private final void ignoreTrackParameters(TrackSelectionParameters parameters) {}

    private final void ignoreMediaItem(int reason, MediaItem mediaItem) {}

    private final void skipTrackParameters(TrackSelectionParameters parameters) {}

    private final void skipMediaItem(int reason, MediaItem mediaItem) {}

    private final void dropTrackParameters(TrackSelectionParameters parameters) {}

    private final void ignoreAttributes(AudioAttributes attributes) {}

    private final void dropMediaItem(int reason, MediaItem mediaItem) {}

    private final void ignoreTracks(Tracks tracks) {}

    private final void ignoreMetadata(MediaMetadata metadata) {}

    private final void skipTracks(Tracks tracks) {}

    private final void skipMetadata(MediaMetadata metadata) {}

    private final void dropTracks(Tracks tracks) {}

    private final void dropMetadata(MediaMetadata metadata) {}

    private final void ignoreVideoSize(VideoSize videoSize) {}

    private final void skipAttributes(AudioAttributes attributes) {}

    private final void ignoreProperties(Metadata properties) {}

    private final void skipVideoSize(VideoSize videoSize) {}

    private final void skipProperties(Metadata properties) {}

    private final void dropVideoSize(VideoSize videoSize) {}

    private final void dropAttributes(AudioAttributes attributes) {}

    private final void dropProperties(Metadata properties) {}

    private final void ignoreRatio(float ratio) {}

    private final void ignoreMode(int value) {}

    private final void ignoreDeviceState(int value, boolean enabled) {}

    private final void skipRatio(float ratio) {}

    private final void skipDeviceState(int value, boolean enabled) {}

    private final void dropRatio(float ratio) {}

    private final void dropDeviceState(int value, boolean enabled) {}

    private final void ignoreSettings(PlaybackParameters settings) {}

    private final void skipSettings(PlaybackParameters settings) {}

    private final void dropSettings(PlaybackParameters settings) {}

    private final void skipMode(int value) {}

    private final void dropMode(int value) {}

    private final void ignoreCount(int value) {}

    private final void ignoreError(PlaybackException error) {}

    private final void skipError(PlaybackException error) {}

    private final void dropError(PlaybackException error) {}

    private final void skipCount(int value) {}

    private final void ignoreCommand(int value, boolean enabled) {}

    private final void dropCount(int value) {}

    private final void skipCommand(int value, boolean enabled) {}

    private final void ignoreDetails(Player.Events details) {}

    private final void dropCommand(int value, boolean enabled) {}

    private final void skipDetails(Player.Events details) {}

    private final void ignoreExtraMetadata(MediaMetadata metadata) {}

    private final void skipExtraMetadata(MediaMetadata metadata) {}

    private final void dropDetails(Player.Events details) {}

    private final void dropExtraMetadata(MediaMetadata metadata) {}

    /**
     * Track selection parameter changes are ignored for every type.
     */
    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.type) {
            case 0: {
                PlayerActivity activity = (PlayerActivity) this.target;
                ActivityPlayerBinding binding = activity.binding;
                if (binding != null) {
                    // The error code chooses the path. Falling behind the live window always seeks
                    // to the default position and restarts without counting. A bad HTTP status
                    // retries only after the first load and while retryCount is below 3. Any other
                    // code fails at once.
                    int errorCode = error.errorCode;
                    if (errorCode != PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                        if (errorCode != PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                            // playbackError makes the next play click rebuild playback, and the
                            // buttons are switched to show play before the failure handler runs.
                            activity.playbackError = true;
                            binding.loadingIndicator.setVisibility(View.GONE);
                            activity.controls.pauseButton.setVisibility(View.GONE);
                            activity.controls.playButton.setVisibility(View.VISIBLE);
                            PlayerActivity.handlePlaybackFailure(activity);
                        } else if (activity.isFirstLoad) {
                            PlayerActivity.handlePlaybackFailure(activity);
                        } else if (activity.retryCount < 3) {
                            activity.player.seekToDefaultPosition();
                            activity.player.prepare();
                            activity.player.play();
                            activity.retryCount++;
                        } else {
                            PlayerActivity.handlePlaybackFailure(activity);
                        }
                    } else {
                        activity.player.seekToDefaultPosition();
                        activity.player.prepare();
                        activity.player.play();
                    }
                }
                return;
            }
            case 1:
                ((UrlFragment) this.target).onPlayerError();
                return;
            default: {
                PlayerFragment fragment = (PlayerFragment) this.target;
                ActivityPlayerBinding loadingBinding = fragment.binding;
                if (loadingBinding != null) {
                    int errorCode = error.errorCode;
                    if (errorCode != PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                        // Same retry rule as the activity, folded into one test: the error counts
                        // as a failure when the code is not a bad HTTP status, when this is the first load, or
                        // when three retries are used up.
                        if (errorCode != PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS || fragment.isFirstLoad || fragment.retryCount >= 3) {
                            fragment.playbackError = true;
                            loadingBinding.loadingIndicator.setVisibility(View.GONE);
                            fragment.controls.pauseButton.setVisibility(View.GONE);
                            View playButton = fragment.controls.playButton;
                            int nextIndex = 0;
                            playButton.setVisibility(View.VISIBLE);
                            if (fragment.linksAdapter != null && fragment.links.size() > 1) {
                                // move on to the next link, wrapping to the first
                                int candidate = fragment.linksAdapter.selectedPosition + 1;
                                if (candidate != fragment.links.size()) {
                                    nextIndex = candidate;
                                }
                                LinksModel link = (LinksModel) fragment.links.get(nextIndex);
                                String url = link.url.replaceAll("\\\\", "").replaceAll("]", "").replaceAll("\"", "");
                                // The next link is handed to streamListener together with its
                                // license URLs, headers and DRM settings.
                                fragment.streamListener.onStreamSelected(url, link.licenseUrl, link.secondaryLicenseUrl, link.headers, link.drmType, link.drmForced);
                                RecyclerView linksView = fragment.linksView;
                                if (linksView != null) {
                                    LinkChipAdapter adapter = fragment.linksAdapter;
                                    // Scrolling and the delayed task happen only when the
                                    // adapter's selection differs from nextIndex. The task is
                                    // posted to the main thread 100 ms later with nextIndex and id
                                    // 6.
                                    if (adapter != null && adapter.selectedPosition != nextIndex) {
                                        linksView.scrollToPosition(nextIndex);
                                        new Handler(Looper.getMainLooper())
                                                .postDelayed(new LinkScrollTask(nextIndex, 6, fragment), 100L);
                                    }
                                }
                            } else {
                                // With no adapter, or with at most one link, there is no other
                                // link to try, so only the stopped state is shown.
                                fragment.playbackError = true;
                                fragment.binding.loadingIndicator.setVisibility(View.GONE);
                                fragment.controls.pauseButton.setVisibility(View.GONE);
                                fragment.controls.playButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Reached only for a bad HTTP status, after the first load, with retries left.
                            fragment.player.seekToDefaultPosition();
                            fragment.player.prepare();
                            fragment.player.play();
                            fragment.retryCount++;
                        }
                    } else {
                        fragment.player.seekToDefaultPosition();
                        fragment.player.prepare();
                        fragment.player.play();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // Timeline changes are ignored for every type.
        switch (type) {
            default:
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (type) {
            case 0: {
                PlayerActivity activity = (PlayerActivity) this.target;
                // handler doubles as a once-only guard. It is created on the first playing
                // event while a panel exists and is not cleared here, so later playing changes
                // skip this block.
                if (activity.handler == null && isPlaying && activity.tvPanelFragment != null) {
                    activity.handler = new Handler(Looper.getMainLooper());
                    // DispatchRunnable with id 2 runs on the main thread 3 seconds later.
                    activity.handler.postDelayed(new DispatchRunnable(2, this), 3000L);
                    activity.tvPanelFragment.onPlaybackStarted();
                }
                return;
            }
            default:
                return;
        }
    }

    // a, c, g and m do nothing for any kind, and nothing calls them.
    public final void a(int value) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onCues(List cues) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onRepeatModeChanged(int mode) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    public final void c(boolean active) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    public final void g(boolean foreground) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    public final void m(int i) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playerState) {
        switch (type) {
            case 0: { // playback state changes update activity UI
                PlayerActivity activity = (PlayerActivity) this.target;
                // Reaching ready clears the retry count and the first-load flag, so later bad HTTP
                // status errors in onPlayerError get the retry path again with a fresh limit.
                if (playerState == Player.STATE_READY) {
                    activity.retryCount = 0;
                    activity.isFirstLoad = false;
                }
                ActivityPlayerBinding binding = activity.binding;
                if (binding != null) {
                    // The loading indicator is visible only while buffering and hidden in every
                    // other state.
                    binding.loadingIndicator.setVisibility(playerState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 1: {
                UrlFragment fragment = (UrlFragment) this.target;
                if (playerState == Player.STATE_ENDED) { // restart from the beginning
                    ExoPlayer player = fragment.player;
                    // Seeks to position 0 of the current item, then calls play, so an ended stream
                    // starts over.
                    player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                    fragment.player.play();
                } else if (playerState == Player.STATE_BUFFERING) {
                    // Passing null removes every pending callback and message on the fragment's
                    // handler.
                    fragment.handler.removeCallbacksAndMessages(null);
                }
                return;
            }
            default:
                // PlayerFragment only resets its counters here; this handler does not touch its
                // loading view.
                if (playerState == Player.STATE_READY) {
                    PlayerFragment fragment = (PlayerFragment) target;
                    fragment.retryCount = 0;
                    fragment.isFirstLoad = false;
                }
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        switch (this.type) {
            default:
        }
    }

    /**
     * Ignored for every type; error handling is done in onPlayerError.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        switch (this.type) {
            default:
        }
    }
}
