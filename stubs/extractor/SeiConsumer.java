/*
 * Stand-in for Media3's CeaUtil (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package extractor;

import util.DataBuffer;

public class SeiConsumer {
    public static void consume(long presentationTimeUs, DataBuffer buffer, ReleaseInfo[] outputs) {
    }
}
