/*
 * Plain stand-in for Play services' OnSuccessCompletionListener: queued on a q9.n_2 task, it hands
 * a successful result to its listener on the given executor.
 */
package q9;

import java.util.concurrent.Executor;

public final class l_2 implements n_2.Completion {

   /** OnSuccessListener */
   public interface Listener {
      void onSuccess(Object result);
   }

   public final Executor b;
   public final Listener c;

   public l_2(Executor executor, Listener listener) {
      this.b = executor;
      this.c = listener;
   }

   @Override
   public void a(n_2 task) {
      if (task.j()) {
         Object result = task.h();
         b.execute(() -> c.onSuccess(result));
      }
   }
}
