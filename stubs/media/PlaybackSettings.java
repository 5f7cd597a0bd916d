/*
 * Stand-in for Media3's PlaybackParameters (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package media;

public class PlaybackSettings {
}
