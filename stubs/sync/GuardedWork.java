/*
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package sync;

public interface GuardedWork {
    Object execute();
}
