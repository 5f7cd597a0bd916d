/*
 * Stand-in for Room's TableInfo (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package schema;

import java.util.Map;
import java.util.Set;

public class TableSchema {
    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
    }
}
