/*
 * Stand-in for datatransport's SQLiteEventStore (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object readCursor(Cursor cursor, Object reader) {
        return null;
    }
}
