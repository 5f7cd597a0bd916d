/*
 * Stand-in for a library value observer (TaskRunner library case 28).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package observers;

public interface ValueObserver {
   void update(Boolean flag, String value);
}
