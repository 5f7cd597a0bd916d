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

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import u1.f1;
import u1.g0_2;
import u1.j0_2;
import u1.l0_2;
import u1.l1_2;
import u1.n1_2;
import u1.p0;
import u1.q0_2;
import u1.r1_2;
import u1.s0_2;
import u1.t0_2;
import u1.u0_2;
import u1.v0_2;

// Player listener shared by PlayerActivity, UrlFragment and PlayerFragment, chosen by type
public final class PlayerEventListener implements u0_2 {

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

    private final void ignorePositions(int reason, v0_2 oldPosition, v0_2 newPosition) {}

    private final void skipIndex(int value) {}

    private final void skipPositions(int reason, v0_2 oldPosition, v0_2 newPosition) {}

    private final void dropIndex(int value) {}

    private final void dropPositions(int reason, v0_2 oldPosition, v0_2 newPosition) {}

    private final void ignoreFrame() {}

    private final void ignoreCounters(w1.c_2 counters) {}

    private final void skipFrame() {}

    private final void dropFrame() {}

    private final void ignoreReason(int value) {}

    private final void skipCueList(List list) {}

    private final void skipReason(int value) {}

    private final void skipCounters(w1.c_2 counters) {}

    private final void dropReason(int value) {}

    private final void dropCueList(List list) {}

    private final void ignoreFlag(boolean enabled) {}

    private final void dropCounters(w1.c_2 counters) {}

    private final void skipFlag(boolean enabled) {}

    private final void ignoreCapabilities(t0_2 capabilities) {}

    private final void dropFlag(boolean enabled) {}

    private final void skipCapabilities(t0_2 capabilities) {}

    private final void ignoreToggle(boolean enabled) {}

    private final void dropCapabilities(t0_2 capabilities) {}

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

    private final void ignoreTimeline(f1 timeline, int reason) {}

    private final void dropLoading(boolean enabled) {}

    private final void skipTimeline(f1 timeline, int reason) {}

    private final void ignoreShuffle(boolean enabled) {}

    private final void dropTimeline(f1 timeline, int reason) {}

    private final void skipShuffle(boolean enabled) {}

    private final void ignoreTracks(l1_2 tracks) {}

    private final void ignoreMediaItem(int reason, g0_2 mediaItem) {}

    private final void skipTracks(l1_2 tracks) {}

    private final void skipMediaItem(int reason, g0_2 mediaItem) {}

    private final void dropTracks(l1_2 tracks) {}

    private final void ignoreAttributes(u1.c_2 attributes) {}

    private final void dropMediaItem(int reason, g0_2 mediaItem) {}

    private final void ignoreParams(n1_2 params) {}

    private final void ignoreMetadata(j0_2 metadata) {}

    private final void skipParams(n1_2 params) {}

    private final void skipMetadata(j0_2 metadata) {}

    private final void dropParams(n1_2 params) {}

    private final void dropMetadata(j0_2 metadata) {}

    private final void ignoreDescriptor(r1_2 descriptor) {}

    private final void skipAttributes(u1.c_2 attributes) {}

    private final void ignoreProperties(l0_2 properties) {}

    private final void skipDescriptor(r1_2 descriptor) {}

    private final void skipProperties(l0_2 properties) {}

    private final void dropDescriptor(r1_2 descriptor) {}

    private final void dropAttributes(u1.c_2 attributes) {}

    private final void dropProperties(l0_2 properties) {}

    private final void ignoreRatio(float ratio) {}

    private final void ignoreMode(int value) {}

    private final void ignoreDeviceState(int value, boolean enabled) {}

    private final void skipRatio(float ratio) {}

    private final void skipDeviceState(int value, boolean enabled) {}

    private final void dropRatio(float ratio) {}

    private final void dropDeviceState(int value, boolean enabled) {}

    private final void ignoreSettings(q0_2 settings) {}

    private final void skipSettings(q0_2 settings) {}

    private final void dropSettings(q0_2 settings) {}

    private final void skipMode(int value) {}

    private final void dropMode(int value) {}

    private final void ignoreCount(int value) {}

    private final void ignoreError(p0 error) {}

    private final void skipError(p0 error) {}

    private final void dropError(p0 error) {}

    private final void skipCount(int value) {}

    private final void ignoreCommand(int value, boolean enabled) {}

    private final void dropCount(int value) {}

    private final void skipCommand(int value, boolean enabled) {}

    private final void ignoreDetails(s0_2 details) {}

    private final void dropCommand(int value, boolean enabled) {}

    private final void skipDetails(s0_2 details) {}

    private final void ignoreExtraMetadata(j0_2 metadata) {}

    private final void skipExtraMetadata(j0_2 metadata) {}

    private final void dropDetails(s0_2 details) {}

    private final void dropExtraMetadata(j0_2 metadata) {}

    /**
     * Track changes are ignored for every type.
     */
    @Override
    public final void A(l1_2 tracks) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void C(p0 error) {
        switch (this.type) {
            case 0: {
                PlayerActivity activity = (PlayerActivity) this.target;
                ActivityPlayerBinding binding = activity.binding;
                if (binding != null) {
                    // The error code chooses the path. Code 1002 always seeks to the default
                    // position and restarts without counting. Code 2004 retries only after the
                    // first load and while retryCount is below 3. Any other code fails at once.
                    int errorCode = error.a;
                    if (errorCode != 1002) {
                        if (errorCode != 2004) {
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
                    int errorCode = error.a;
                    if (errorCode != 1002) {
                        // Same retry rule as the activity, folded into one test: the error counts
                        // as a failure when the code is not 2004, when this is the first load, or
                        // when three retries are used up.
                        if (errorCode != 2004 || fragment.isFirstLoad || fragment.retryCount >= 3) {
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
                            // Reached only for code 2004, after the first load, with retries left.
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
    public final void D(f1 timeline, int reason) {
        // Timeline changes are ignored for every type.
        switch (type) {
            default:
        }
    }

    @Override
    public final void E(int width, int height) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void F(l0_2 properties) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void G(t0_2 capabilities) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void I(u1.c_2 attributes) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void J(boolean isPlaying) {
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

    @Override
    public final void a(int value) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void s(j0_2 metadata) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void r(n1_2 params) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void q(q0_2 listener) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void p(int i, g0_2 item) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean idle, int state) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onCues(List list) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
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
    public final void d(int i, v0_2 old, v0_2 updated) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void e(w1.c_2 counters) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void c(boolean active) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void g(boolean foreground) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void m(int i) {
        switch (type) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void n(r1_2 decoder) {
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
    public final void j(j0_2 metadata) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void k(int i, boolean z) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void l(float ratio) {
        switch (type) {
            default:
        }
    }

    @Override
    public final void o(int playerState) {
        switch (type) {
            case 0: { // playback state changes update activity UI
                PlayerActivity activity = (PlayerActivity) this.target;
                // Reaching ready clears the retry count and the first-load flag, so later 2004
                // errors in C get the retry path again with a fresh limit.
                if (playerState == 3) { // ready
                    activity.retryCount = 0;
                    activity.isFirstLoad = false;
                }
                ActivityPlayerBinding binding = activity.binding;
                if (binding != null) {
                    // The loading indicator is visible only in state 2 and hidden in every other
                    // state.
                    binding.loadingIndicator.setVisibility(playerState == 2 ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 1: {
                UrlFragment fragment = (UrlFragment) this.target;
                if (playerState == 4) { // ended: restart from the beginning
                    ExoPlayer player = fragment.player;
                    // Seeks to position 0 of the current item, then calls play, so an ended stream
                    // starts over.
                    player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                    fragment.player.play();
                } else if (playerState == 2) { // buffering
                    // Passing null removes every pending callback and message on the fragment's
                    // handler.
                    fragment.handler.removeCallbacksAndMessages(null);
                }
                return;
            }
            default:
                // PlayerFragment only resets its counters here; this handler does not touch its
                // loading view.
                if (playerState == 3) { // ready
                    PlayerFragment fragment = (PlayerFragment) target;
                    fragment.retryCount = 0;
                    fragment.isFirstLoad = false;
                }
        }
    }

    @Override
    public final void t(s0_2 error) {
        switch (this.type) {
            default:
        }
    }

    /**
     * Ignored for every type; error handling is done in C.
     */
    @Override
    public final void y(p0 error) {
        switch (this.type) {
            default:
        }
    }
}
