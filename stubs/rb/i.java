/*
 * Plain stand-in for Firebase's DirectExecutor: runs each task at once on the calling thread.
 */
package rb;

import java.util.concurrent.Executor;

public enum i implements Executor {
   INSTANCE;

   @Override
   public void execute(Runnable command) {
      command.run();
   }
}
