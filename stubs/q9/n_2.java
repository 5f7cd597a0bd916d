/*
 * Plain stand-in for Play services' Task (com.google.android.gms.tasks.Task), as the Firebase
 * Remote Config stand-in and timesync.TaskCallbacks use it: b = the completion-listener queue
 * (e = add), q = flushIfComplete, k = onSuccessTask, f = continueWithTask, i = isComplete,
 * j = isSuccessful, h = getResult, g = getException. r/s complete it (TaskCompletionSource).
 */
package q9;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class n_2 {

   /** A step run once the task is complete. */
   public interface Completion {
      void a(n_2 task);
   }

   /** TaskCompletionListenerQueue: e adds a step, b runs every queued step once. */
   public static final class Queue {
      private final ArrayList<Completion> pending = new ArrayList<>();

      public synchronized void e(Completion step) {
         pending.add(step);
      }

      public void b(n_2 task) {
         ArrayList<Completion> steps;
         synchronized (this) {
            steps = new ArrayList<>(pending);
            pending.clear();
         }
         for (Completion step : steps) {
            step.a(task);
         }
      }
   }

   public final Queue b = new Queue();
   private boolean complete;
   private Object result;
   private Exception exception;

   public synchronized boolean i() {
      return complete;
   }

   public synchronized boolean j() {
      return complete && exception == null;
   }

   public synchronized Object h() {
      if (exception != null) {
         throw new IllegalStateException(exception);
      }
      return result;
   }

   public synchronized Exception g() {
      return exception;
   }

   public void r(Object value) {
      synchronized (this) {
         complete = true;
         result = value;
      }
      b.b(this);
   }

   public void s(Exception error) {
      synchronized (this) {
         complete = true;
         exception = error;
      }
      b.b(this);
   }

   public void q() {
      if (i()) {
         b.b(this);
      }
   }

   public n_2 k(Executor executor, g_2 continuation) {
      n_2 next = new n_2();
      b.e(task -> executor.execute(() -> {
         if (!task.j()) {
            next.s(task.g());
            return;
         }
         try {
            chain(continuation.l(task.h()), next);
         } catch (Exception e) {
            next.s(e);
         }
      }));
      q();
      return next;
   }

   public n_2 f(Executor executor, a_2 continuation) {
      n_2 next = new n_2();
      b.e(task -> executor.execute(() -> {
         try {
            chain((n_2) continuation.b(task), next);
         } catch (Exception e) {
            next.s(e);
         }
      }));
      q();
      return next;
   }

   private static void chain(n_2 from, n_2 to) {
      if (from == null) {
         to.s(new NullPointerException("Continuation returned null"));
         return;
      }
      from.b.e(task -> {
         if (task.j()) {
            to.r(task.h());
         } else {
            to.s(task.g());
         }
      });
      from.q();
   }
}
