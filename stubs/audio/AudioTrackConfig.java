/*
 * Stand-in for Media3's AudioSink.AudioTrackConfig (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package audio;

public class AudioTrackConfig {
}
