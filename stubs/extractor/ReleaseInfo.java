/*
 * Stand-in for Media3's SEI TrackOutput (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package extractor;

public class ReleaseInfo {
}
