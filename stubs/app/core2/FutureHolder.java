/*
 * Stand-in for Firebase's DelegatingScheduledExecutorService task holder (TaskRunner library case 22).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.core2;

public class FutureHolder {
   public Object future;
}
