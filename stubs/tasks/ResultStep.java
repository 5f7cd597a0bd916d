/*
 * Stand-in for Play services' SuccessContinuation (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package tasks;

public interface ResultStep {
    ChannelLayoutManager proceed(Object result);
}
