/*
 * Stand-in for Material's SideSheetBehavior.StateSettlingTracker (library code, a private inner
 * class there). Only the unreachable library case 23 of app.callbacks.DispatchRunnable uses it:
 * b target state, c posted flag and continueSettlingToState, e the outer SideSheetBehavior.
 */
package bb;

public class o_2 {
   public int b;
   public boolean c;
   public Object e;

   public void c(int targetState) {
   }
}
