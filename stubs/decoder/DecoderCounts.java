/*
 * Stand-in for Media3's DecoderCounters (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package decoder;

public class DecoderCounts {
    public int skipped;
    public int rendered;
}
