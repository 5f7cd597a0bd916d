/*
 * Stand-in for Media3's ListenerSet.Event (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package session;

public interface SessionTask {
    void invoke(Object listener);
}
