/*
 * Stand-in for a library completion tracker (TaskRunner library case 23).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package tracking;

public interface CompletionTracker {
   void done();
}
