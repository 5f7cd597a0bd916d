/*
 * Stand-in for Media3's SEI consumer callback (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package util;

public interface ListenerEvent {
    void onPayload(long presentationTimeUs, DataBuffer buffer);
}
