/*
 * Stand-in for the Fetch2 download library's internal FileSlice (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

public class SliceInfo {
   public Object key;
   public int index;
   public long downloaded;
   public long start;
   public long end;
}
