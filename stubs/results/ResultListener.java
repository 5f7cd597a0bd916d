/*
 * Stand-in for Fetch2's Func (result callback).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package results;

public interface ResultListener {
   void onResult(Object result);
}
