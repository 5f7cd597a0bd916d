/*
 * Stand-in for datatransport's dropped-event cursor reader (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package app.task;

import builder.MetricsBuilder;
import storage.EventStore;

import java.util.Map;

public class DroppedRowReader {
    public DroppedRowReader(EventStore store, Map map, MetricsBuilder builder, int kind) {
    }
}
