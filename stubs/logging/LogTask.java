/*
 * Stand-in for the Fetch2 download library's internal logging lambda (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package logging;

public class LogTask implements Runnable {
   public final int kind;
   public final Object target;
   public final String tag;

   public LogTask(int kind, Object target, String tag) {
      this.kind = kind;
      this.target = target;
      this.tag = tag;
   }

   @Override
   public void run() {
   }
}
