/*
 * Stand-in for the Fetch2 download library's internal slice output callback (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

public interface ProgressCallback {
   void setPosition(long position);

   void write(int length, byte[] buffer);
}
