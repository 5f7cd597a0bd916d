/*
 * Stand-in for Room's RoomSQLiteQuery argument arrays (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package v4;

public class BoundQuery {
   public String sql;
   public int[] argTypes = new int[0];
   public long[] longArgs = new long[0];
   public double[] doubleArgs = new double[0];
   public String[] stringArgs = new String[0];
   public byte[][] blobArgs = new byte[0][];
}
