/*
 * Stand-in for Play services' Tasks (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package taskutil;

import tasks.ChannelLayoutManager;

public class TaskFactory {
    public static ChannelLayoutManager completed(Object result) {
        return new ChannelLayoutManager();
    }
}
