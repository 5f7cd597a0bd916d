/*
 * Stand-in for androidx.sqlite SupportSQLiteProgram (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package sql;

public interface SqlProgram {
   void bindNull(int index);

   void bindLong(int index, long value);

   void bindDouble(int index, double value);

   void bindString(int index, String value);

   void bindBlob(int index, byte[] value);
}
