/*
 * Stand-in for datatransport's SchemaManager (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package persistence;

import android.content.Context;

public class EventDatabaseHelper {
    public static int SCHEMA_VERSION;

    public EventDatabaseHelper(Context context, int version, String name) {
    }
}
