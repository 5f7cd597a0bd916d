/*
 * Stand-in for androidx.sqlite SupportSQLiteQuery as R8 left it (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package sql;

public interface SqlQuery {
   String getSql();

   void bindTo(SqlProgram program);
}
