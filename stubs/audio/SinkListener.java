/*
 * Stand-in for Media3's AudioSink.Listener and renderer wakeup listener (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package audio;

public interface SinkListener {
    void onAudioTrackReleased(AudioTrackConfig config);

    void onAudioTrackInitialized(AudioTrackConfig config);

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onSinkError(Exception exc);

    void onWakeup();

    void onSleep();

    void onRendererCapabilitiesChanged();

    void onPositionDiscontinuity();

    void onPositionAdvanced(long positionMs);

    void onSkipSilenceChanged(boolean enabled);

    void onBufferEmptying();
}
