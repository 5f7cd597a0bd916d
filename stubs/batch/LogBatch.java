/*
 * Stand-in for datatransport's BatchedLogRequest (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package batch;

public class LogBatch {
}
