/*
 * Stand-in for Room's TableInfo.Index (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package schema;

import java.util.List;

public class IndexInfo {
    public IndexInfo(String name, List columns, List orders, boolean unique) {
    }
}
