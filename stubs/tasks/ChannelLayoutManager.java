/*
 * Stand-in for Play services' Task (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate, transport.cct.TaggedDispatcher, app.core2.ContentHolder use it, so it has just the members they name.
 */
package tasks;

public class ChannelLayoutManager {
    public boolean canceled;

    public Exception getException() {
        return null;
    }

    public Object getResult() {
        return null;
    }
}
