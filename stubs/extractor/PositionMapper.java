/*
 * Stand-in for Media3's SeekMap position mapping (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package extractor;

public interface PositionMapper {
    long timeToPosition(long timeUs);
}
