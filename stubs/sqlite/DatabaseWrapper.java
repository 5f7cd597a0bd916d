/*
 * Stand-in for Room's SupportSQLiteDatabase wrapper (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package sqlite;

import category.CategoryClickListener;

public class DatabaseWrapper {
    public DatabaseWrapper(CategoryClickListener database) {
    }
}
