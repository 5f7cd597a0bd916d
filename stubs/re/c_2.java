/*
 * Stand-in for Fetch2's PriorityListProcessorImpl (library code) and the parts of its collaborators
 * it reads (nested: b database holder, c download manager, d context holder, e logger, f listener
 * holder). Only the unreachable library case 21 of app.callbacks.DispatchRunnable uses it; the app's
 * own update download goes through the Fetch2 replacement in stubs/app.
 */
package re;

import android.content.Context;

public class c_2 {
   public Holder b;
   public Manager c;
   public ContextHolder d;
   public Logger e;
   public ListenerHolder f;
   public Object g;
   public final Object h = new Object();
   public le.g_2 i = le.g_2.GLOBAL_OFF;
   public long l = 500L;

   /** Whether the processor is running (not paused or stopped). */
   public boolean d() {
      return false;
   }

   /** Schedules the next round after the back-off time. */
   public void l() {
   }

   public static class Holder {
      public Object a;
   }

   public static class Manager {
      public boolean d() {
         return false;
      }

      public boolean r(int downloadId) {
         return false;
      }

      public void Z(me.e_2 download) {
      }
   }

   public static class ContextHolder {
      public Context a;
   }

   public static class Logger {
      public void b(String message) {
      }
   }

   public static class ListenerHolder {
      public Object i;
   }
}
