/*
 * Stand-in for the Fetch2 download library's internal empty-result lambda (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package notices;

import results.ResultListener;

public class EmptyResult implements Runnable {
   public final int kind;
   public final ResultListener listener;

   public EmptyResult(int kind, ResultListener listener) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public void run() {
      listener.onResult(java.util.Collections.emptyList());
   }
}
