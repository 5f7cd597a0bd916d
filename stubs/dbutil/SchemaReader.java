/*
 * Stand-in for Room's TableInfo.read (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package dbutil;

import schema.TableSchema;
import sqlite.DatabaseWrapper;

public class SchemaReader {
    public static TableSchema read(DatabaseWrapper database, String tableName) {
        return null;
    }
}
