/*
 * Stand-in for datatransport's ClientMetrics (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package metrics;

public class ClientMetrics {
    public static int defaultCount;
}
