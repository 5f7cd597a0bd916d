/*
 * Stand-in for the Fetch2 download library's internal result-posting lambda (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package dispatchers;

import results.ResultListener;

public class ResultDispatcher implements Runnable {
   public final ResultListener listener;
   public final Object value;
   public final int kind;

   public ResultDispatcher(ResultListener listener, Object value, int kind) {
      this.listener = listener;
      this.value = value;
      this.kind = kind;
   }

   @Override
   public void run() {
      listener.onResult(value);
   }
}
