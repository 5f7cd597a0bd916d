/*
 * Stand-in for Media3's analytics event source (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package analytics;

public class StatsSource {
}
