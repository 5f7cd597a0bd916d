/*
 * Stand-in for a library thread factory (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package threads;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
   @Override
   public Thread newThread(Runnable runnable) {
      return new Thread(runnable);
   }
}
