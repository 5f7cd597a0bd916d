/*
 * Stand-in for the desugared default method ExecutorService.close() (JDK 19), which R8 moved into
 * a static helper; ExecutorServiceWrapper.close calls it. Same steps as the JDK default.
 */
package d2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class c_2 {
   public static void x(ExecutorService executor) {
      boolean terminated = executor.isTerminated();
      if (!terminated) {
         executor.shutdown();
         boolean interrupted = false;
         while (!terminated) {
            try {
               terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
               if (!interrupted) {
                  executor.shutdownNow();
                  interrupted = true;
               }
            }
         }
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }
}
