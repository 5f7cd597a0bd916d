/*
 * Stand-in for datatransport's DataEncoder holder (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package encoding;

public class EncoderHolder {
    public Object config;
}
