/*
 * Stand-in for datatransport's CctTransportBackend (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package transport.cct;

import encoding.EncoderHolder;

public class CategoryClickListener {
    public int readTimeout;
    public EncoderHolder encoderHolder;
}
